/*
 * Builds the request for a further feed page from a page token, running on the use case's
 * schedulers and wrapped by addToLoadingState2.
 */
package app.feed.viewmodel

import app.common.model.SocialEntity
import com.ralvilia.social.feed.FeedViewModel
import io.reactivex.Single
import app.common.base.Result
import app.common.rx.applySingleSchedulers
import io.reactivex.functions.Function

class FeedNextPageMapper(
    private val viewModel: FeedViewModel,
) : Function<String, Single<Result<List<SocialEntity>>>> {

    /**
     * t goes to getSocialFeedPage unchanged, and no check is made on it here.
     */
    override fun apply(t: String) =
        viewModel.addToLoadingState2(
            applySingleSchedulers(
                viewModel.getSocialUseCase.repository.getSocialFeedPage(t),
                viewModel.getSocialUseCase.schedulers
            )
        )
}
