/*
 * Splits one playlist between two holders on the videos view model.
 */
package app.di.videos

import app.common.model.PlaylistEntity
import app.ui.common.Resource
import com.ralvilia.main.videos.VideosViewModel

class VideosSplitSink(val viewModel: VideosViewModel) : (PlaylistEntity) -> Unit {
   override fun invoke(playlistEntity: PlaylistEntity) {
      // With 5 videos, state gets items 0–2 and featuredVideos gets 3–4; with 2, state gets both
      // and featuredVideos is empty.
      viewModel.state.setValue(Resource.Success(playlistEntity.videos.take(3)))
      viewModel.featuredVideos.setValue(playlistEntity.videos.drop(3))
   }
}
