/*
 * Maps a feed failure to view state. A NetworkFailure resets the feed to Resource.Idle with no
 * message, and every other failure becomes Resource.Error with the view model's message resource.
 */
package app.feed.viewmodel

import app.common.base.Failure
import app.common.model.SocialEntity
import app.ui.common.Resource
import com.ralvilia.social.feed.FeedViewModel

class FeedErrorHandler(
    private val viewModel: FeedViewModel,
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.state.setValue(
            if (failure is Failure.NetworkFailure) {
                Resource.Idle<List<SocialEntity>>()
            } else {
                Resource.Error<List<SocialEntity>>(viewModel.errorMessageRes(failure))
            }
        )
    }
}
