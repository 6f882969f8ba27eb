package app.di.home

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.PromoState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class HomeEventsMapperTwo(private val viewModel: HomeViewModel) :
    Function<Result<EventEntity>, Observable<PromoState>> {

    /**
     * The predictor promo follows the event's first fight; a failed load or an event without
     * fights completes with no items.
     */
    override fun apply(result: Result<EventEntity>): Observable<PromoState> {
        val event = (result as? Result.Success)?.value ?: return Observable.empty()
        val fight = event.fights.firstOrNull() ?: return Observable.empty()
        return viewModel.predictorUseCase
            .observeFightDetails(event.competition, event.id, fight.fightId, true)
    }

}
