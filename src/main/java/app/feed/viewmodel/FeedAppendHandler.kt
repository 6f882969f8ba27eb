/*
 * Handles a further page of posts. Only when the page is non-empty and pageToken is not empty does
 * it emit Resource.SuccessMore and keep the last post's nextPageToken.
 */
package app.feed.viewmodel

import app.common.model.SocialEntity
import app.ui.common.Resource
import com.ralvilia.social.feed.FeedViewModel

class FeedAppendHandler(
    private val viewModel: FeedViewModel,
) : (List<SocialEntity>) -> Unit {

    override fun invoke(posts: List<SocialEntity>) {
        if (posts.isNotEmpty() && viewModel.pageToken != "") {
            viewModel.state.setValue(Resource.SuccessMore(posts))
            viewModel.pageToken = posts.last().nextPageToken
        }
    }
}
