/*
 * Stateless Function3 that packs a stored filter, an event-state selection and a competition
 * selection into one Triple in that order, so an Rx operator over three sources can emit them as a
 * single value.
 */
package app.filter

import io.reactivex.functions.Function3
import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.model.FilterEntity

object FilterCombiner : Function3<FilterEntity, FighterActionState, FeedState, Triple<FilterEntity, FighterActionState, FeedState>> {
    override fun apply(filter: FilterEntity, state: FighterActionState, competition: FeedState): Triple<FilterEntity, FighterActionState, FeedState> {
        return Triple(filter, state, competition)
    }
}
