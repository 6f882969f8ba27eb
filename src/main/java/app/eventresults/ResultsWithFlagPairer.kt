/*
 * Holds one fight list and pairs it, unchanged, with each Boolean flag it is applied to.
 */
package app.eventresults

import app.common.model.FightEntity
import io.reactivex.functions.Function

class ResultsWithFlagPairer(private val results: List<FightEntity>) :
    Function<Boolean, Pair<List<FightEntity>, Boolean>> {
    override fun apply(t: Boolean) = results to t
}
