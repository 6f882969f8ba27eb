/*
 * Decodes stored event state codes into FighterActionState values.
 */
package app.event.di

import app.common.base.Mapper
import app.common.model.FighterActionState

class StateMapper : Mapper<String, FighterActionState>() {

    /**
     * Matching is exact and case-sensitive, so a code such as "IN" throws IllegalArgumentException
     * instead of mapping.
     */
    override fun mapFrom(from: String): FighterActionState = when(from) {
        "post" -> FighterActionState.ActionIdle
        "in" -> FighterActionState.ActionSuccess
        "pre" -> FighterActionState.ActionLoading
        else -> throw IllegalArgumentException("State not handled")
    }
}
