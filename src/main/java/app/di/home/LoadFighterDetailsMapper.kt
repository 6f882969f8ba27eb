/*
 * Turns a loaded event result into a stream of fight statuses for the event's first fight. It
 * falls back to an empty stream when there is no success or when the event has no fights.
 */
package app.di.home

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.RatingPromoState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoadFighterDetailsMapper(private val viewModel: HomeViewModel) : Function<Any, Observable<RatingPromoState>> {

    /**
     * The input is cast to Result and a success value is cast to EventEntity, so input of any
     * other type throws ClassCastException.
     */
    override fun apply(any: Any): Observable<RatingPromoState> =
        (any as Result<*>).let { result ->
            if (result is Result.Success<*>) {
                (result.value as EventEntity).let { event ->
                    event.fights.firstOrNull()?.let { fight ->
                        viewModel.renbeFenUseCase.observeFightStatuses(
                            FeedState.Empty,
                            event.id,
                            fight.fightId,
                            true
                        )
                    } ?: Observable.empty()
                }
            } else {
                // A result that is not a success completes at once and emits nothing.
                Observable.empty()
            }
        }

}
