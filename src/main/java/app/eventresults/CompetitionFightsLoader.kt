package app.eventresults

import app.common.model.FeedState
import app.common.model.RatingStats
import com.ralvilia.event.eventresults.EventResultsViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class CompetitionFightsLoader(private val viewModel: EventResultsViewModel) :
    Function<Pair<Long, FeedState>, Observable<List<RatingStats>>> {
    override fun apply(t: Pair<Long, FeedState>) =
        viewModel.renbeFenUseCase.loadCompetitionRatings(t.second, t.first)
}
