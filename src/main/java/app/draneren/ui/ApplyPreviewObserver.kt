/*
 * Puts at most the first four videos of each received playlist into viewModel.jreVideos; an empty
 * playlist yields an empty list.
 */
package app.draneren.ui

import app.common.model.PlaylistEntity
import com.ralvilia.videos.draneren.DraneRenViewModel

class ApplyPreviewObserver(private val viewModel: DraneRenViewModel) : (PlaylistEntity) -> Unit {
    override fun invoke(it: PlaylistEntity) {
        viewModel.jreVideos.value = it.videos.take(4)
    }
}
