/*
 * Observer that sets viewModel.bellatorVideos to the full video list of each playlist it receives,
 * replacing the previous value.
 */
package app.draneren.ui

import app.common.model.PlaylistEntity
import com.ralvilia.videos.draneren.DraneRenViewModel

class ApplyVideosObserver(private val viewModel: DraneRenViewModel) : (PlaylistEntity) -> Unit {
    override fun invoke(it: PlaylistEntity) {
        viewModel.bellatorVideos.value = it.videos
    }
}
