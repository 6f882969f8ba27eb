/*
 * For each trigger, builds the first-page social feed request on the use case's schedulers and
 * wraps it with addToLoadingState2.
 */
package app.feed.viewmodel

import app.common.model.SocialEntity
import com.ralvilia.social.feed.FeedViewModel
import io.reactivex.Single
import app.common.base.Result
import app.common.rx.applySingleSchedulers
import io.reactivex.functions.Function

class FeedLoadMapper(
    private val viewModel: FeedViewModel,
) : Function<Any, Single<Result<List<SocialEntity>>>> {

    /**
     * The trigger value itself is never read; it only signals that a load is due.
     */
    override fun apply(trigger: Any) =
        viewModel.addToLoadingState2(
            applySingleSchedulers(
                viewModel.getSocialUseCase.repository.getSocialFeed(),
                viewModel.getSocialUseCase.schedulers
            )
        )
}
