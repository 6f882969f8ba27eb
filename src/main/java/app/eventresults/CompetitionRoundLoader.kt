package app.eventresults

import app.common.model.FeedState
import app.common.model.PromoState
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class CompetitionRoundLoader(private val viewModel: EventResultsViewModel) :
    Function<Pair<Long, FeedState>, Observable<PromoState>> {
    override fun apply(t: Pair<Long, FeedState>) =
        viewModel.predictorUseCase.getCompetitionRound(t.second, t.first)
}
