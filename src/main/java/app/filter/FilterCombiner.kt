package app.filter

import a0.c.y.g
import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.model.FilterEntity

object FilterCombiner : g<FilterEntity, FighterActionState, FeedState, Triple<FilterEntity, FighterActionState, FeedState>> {
    /**
     * Packs the stored filter, picked state and picked competition into one Triple for
     * FilterStateUpdater.
     */
    override fun a(filter: FilterEntity, state: FighterActionState, competition: FeedState): Triple<FilterEntity, FighterActionState, FeedState> {
        return Triple(filter, state, competition)
    }
}
