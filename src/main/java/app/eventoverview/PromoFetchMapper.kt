/*
 * Turns an event-load Result into a stream of promo states: a successful result whose event has
 * fights and whose name differs, ignoring case, from one fixed title queries the predictor for its
 * first fight; every other case completes empty.
 */
package app.eventoverview

import app.common.base.Result
import app.common.model.EventEntity
import com.ralvilia.event.eventoverview.EventOverviewViewModel
import app.common.model.PromoState
import io.reactivex.Observable
import io.reactivex.functions.Function

class PromoFetchMapper(private val viewModel: EventOverviewViewModel) : Function<Any, Observable<PromoState>> {
    override fun apply(t: Any) = with(t as Result<*>) {
        if (this is Result.Success<*> && !(value as EventEntity).name.equals("Dana White's Contender Series", true)) with(value as EventEntity) {
            if (fights.isEmpty()) Observable.empty<PromoState>() else viewModel.predictorUseCase
                .observeFightDetails(competition, id, fights.first().fightId, false)
        }
        else Observable.empty()
    }
}
