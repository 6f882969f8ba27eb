package app.feed.viewmodel

import app.common.model.SocialEntity
import com.ralvilia.social.feed.FeedViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class FeedLoadMapper(
    private val viewModel: FeedViewModel,
) : Function<Any, Observable<List<SocialEntity>>> {

    /**
     * The trigger value is ignored. getPosts is called without a token on every emission.
     */
    override fun apply(trigger: Any) =
        viewModel.addToLoadingState2(
            x.u.z.c.e(
                viewModel.socialUseCase.repository.getPosts(),
                viewModel.socialUseCase.schedulers
            )
        )
}
