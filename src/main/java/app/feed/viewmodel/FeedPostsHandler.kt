/*
 * Handles the first feed page. A non-empty list is emitted as Resource.Success and its last post's
 * nextPageToken is stored for paging. An empty list emits Resource.Empty and leaves pageToken as
 * it was.
 */
package app.feed.viewmodel

import app.common.model.SocialEntity
import app.ui.common.Resource
import com.ralvilia.social.feed.FeedViewModel

class FeedPostsHandler(
    private val viewModel: FeedViewModel,
) : (List<SocialEntity>) -> Unit {

    override fun invoke(posts: List<SocialEntity>) {
        if (posts.isNotEmpty()) {
            viewModel.state.setValue(Resource.Success(posts))
            viewModel.pageToken = posts.last().nextPageToken
        } else {
            viewModel.state.setValue(Resource.Empty<List<SocialEntity>>())
        }
    }
}
