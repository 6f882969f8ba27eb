package app.domain.usecase

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FighterActionState.ActionIdle
import io.reactivex.functions.Function

/**
 * Class for filtering feeds by selecting the featured fight
 *
 */
internal object FeaturedFightSelector : Function<Result<List<EventEntity>>, Result<EventEntity>> {

    /**
     * An empty list after filtering makes first() throw, which the Single reports as an error. The
     * latest start date wins.
     */
    override fun apply(t: Result<List<EventEntity>>): Result<EventEntity> =
        when (t) {
            is Result.Success -> Result.Success(
                t.value
                    .filter {
                        // Only events in the idle state are candidates.
                        it.state is ActionIdle
                    }
                    .filter {
                        // Cancelled and postponed events are dropped, so they can never be chosen
                        // as featured.
                        !it.hasBeenCanceled
                    }
                    .filter {
                        !it.hasBeenPostponed
                    }
                    .filter {
                        // filter out the Contender Series
                        !it.name.equals("Dana White's Contender Series", true)
                    }
                    .sortedWith(FightOrderComparator<EventEntity>().reversed())
                    .toList()
                    .first()
            )
            is Result.Error -> Result.Error(t.error)
        }
}
