package app.eventresults

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FightEntity
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import app.common.model.PromoState

class FightCardLoader(private val viewModel: EventResultsViewModel) :
    Function<Result<EventEntity>, ObservableSource<PromoState>> {
    // Contender Series events are skipped
    override fun apply(t: Result<EventEntity>): ObservableSource<PromoState> =
        if (t is Result.Success && !t.value.name.equals("Dana White's Contender Series", ignoreCase = true))
            /**
             * Only the first fight's id is used, and an empty fights list gives an empty stream.
             * Failed results and the excluded name give an empty stream.
             */
            t.value.let { event -> event.fights.firstOrNull()?.let { viewModel.predictorUseCase.observeFightDetails(event.competition, event.id, it.fightId, false) } ?: Observable.empty() }
        else
            Observable.empty()
}
