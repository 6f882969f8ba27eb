/*
 * Observer that publishes at most the first four videos of a playlist to viewModel.espnVideos;
 * shorter lists pass whole.
 */
package app.draneren.ui

import app.common.model.PlaylistEntity
import com.ralvilia.videos.draneren.DraneRenViewModel

class ApplyPopularObserver(private val viewModel: DraneRenViewModel) : (PlaylistEntity) -> Unit {
    override fun invoke(it: PlaylistEntity) {
        viewModel.espnVideos.value = it.videos.take(4)
    }
}
