/*
 * Observer that copies every video of a received playlist, unchanged and in order, into
 * viewModel.oneVideos.
 */
package app.draneren.ui

import app.common.model.PlaylistEntity
import com.ralvilia.videos.draneren.DraneRenViewModel

class ApplyAllVideosObserver(private val viewModel: DraneRenViewModel) : (PlaylistEntity) -> Unit {
    override fun invoke(it: PlaylistEntity) {
        viewModel.oneVideos.value = it.videos
    }
}
