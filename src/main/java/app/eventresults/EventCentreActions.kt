package app.eventresults

import app.common.model.FightEntity
import com.ralvilia.event.eventresults.EventResultsViewModel

/*
 * The results tab's callbacks. Their decompiled originals stand in unnamed/ (FightIdAction,
 * FightSelectionAction, TimeRangeAction), written against the listener classes the compiler made
 * for the fragment's lambdas; these take the fragment itself, as the fragment passes it.
 */

/** The fragment's view model, as its helpers read it. */
fun EventResultsFragment.getViewModel(): EventResultsViewModel = viewModel

/** Opens fighter one (kind 0) or fighter two (kind 1) of the fight. */
class OpenFeatureAction(
    private val kind: Int,
    private val fight: FightEntity,
    private val fragment: EventResultsFragment,
    private val extra: Any?
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> fragment.featureNavigator.openFighter(fight.fighterOneId)
        1 -> fragment.featureNavigator.openFighter(fight.fighterTwoId)
        else -> throw IllegalArgumentException()
    }
}

/** Rate-the-fight promos: kinds 0 to 2 open rate-the-fight, kind 3 the fight's ratings. */
class FightSelectionAction(
    private val kind: Int,
    private val fragment: EventResultsFragment
) : (FightEntity) -> Unit {
    override fun invoke(fight: FightEntity) = when (kind) {
        0, 1, 2 -> fragment.featureNavigator.openRenbeFen(fight.fightId, fight.eventId!!)
        3 -> fragment.featureNavigator.openRatings(fight.fightId, fight.eventId!!)
        else -> throw IllegalArgumentException()
    }
}

/** Prediction promos: kind 0 opens the predictor, kinds 1 to 3 the predictions. */
class TimeRangeAction(
    private val kind: Int,
    private val fragment: EventResultsFragment
) : (Long, Long) -> Unit {
    override fun invoke(eventId: Long, fightId: Long) = when (kind) {
        0 -> fragment.featureNavigator.openPredictor(eventId, fightId)
        1, 2, 3 -> fragment.featureNavigator.openPredictions(eventId, fightId)
        else -> throw IllegalArgumentException()
    }
}
