package app.di.landing

import app.common.model.FeedState
import com.ralvilia.renbefen.landing.RenbeFenLandingViewModel
import io.reactivex.functions.Function

class FightRatingMapper(
    private val viewModel: RenbeFenLandingViewModel
) : Function<Triple<Long, Long, FeedState>, Any> {
    /**
     * The Triple holds (eventId, fightId, state). Here the state is passed first, then eventId,
     * then fightId.
     */
    override fun apply(it: Triple<Long, Long, FeedState>) =
        viewModel.addToLoadingState2(
            viewModel.getFightUseCase.execute(
                it.third,
                it.first,
                it.second
            )
        )
}
