package app.feed.viewmodel

import app.common.model.SocialEntity
import com.ralvilia.social.feed.FeedViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class FeedNextPageMapper(
    private val viewModel: FeedViewModel,
) : Function<String, Observable<List<SocialEntity>>> {

    /**
     * t is passed straight to getPosts as the page token. The request is wrapped by
     * addToLoadingState2, as the first load is.
     */
    override fun apply(t: String) =
        viewModel.addToLoadingState2(
            x.u.z.c.e(
                viewModel.socialUseCase.repository.getPosts(t),
                viewModel.socialUseCase.schedulers
            )
        )
}
