package com.ralvilia.renbefen.stickers

import app.di.stickers.RenbeFenStickersFragmentArgs

/**
 * Lets lazy read an id by position; any index other than 0 or 1 throws NullPointerException.
 */
internal class NavArgLongSupplier(private val index: Int, private val fragment: RenbeFenStickersFragment) : Function0<Long> {
    override operator fun invoke(): Long {
        return when (index) {
            0 -> RenbeFenStickersFragmentArgs.fromBundle(fragment.requireArguments()).eventId
            1 -> RenbeFenStickersFragmentArgs.fromBundle(fragment.requireArguments()).fightId
            else -> throw NullPointerException()
        }
    }
}
