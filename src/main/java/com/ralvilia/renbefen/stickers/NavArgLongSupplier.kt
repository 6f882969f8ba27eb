/*
 * Lazily supplies one Long from the stickers fragment's navigation arguments: index 0 gives the
 * event id, 1 the fight id, and any other index throws.
 */
package com.ralvilia.renbefen.stickers

import androidx.navigation.fragment.navArgs
import app.di.stickers.RenbeFenStickersFragmentArgs

internal class NavArgLongSupplier(private val index: Int, private val fragment: RenbeFenStickersFragment) : Function0<Long> {
    override operator fun invoke(): Long {
        return when (index) {
            0 -> fragment.navArgs<RenbeFenStickersFragmentArgs>().value.eventId
            1 -> fragment.navArgs<RenbeFenStickersFragmentArgs>().value.fightId
            else -> throw NullPointerException()
        }
    }
}
