/*
 * Keeps at most the first four videos in highlightVideos; shorter lists are stored whole.
 */
package app.di.videos

import app.common.model.PlaylistEntity
import com.ralvilia.main.videos.VideosViewModel

class VideosTrendingSink(val viewModel: VideosViewModel) : (PlaylistEntity) -> Unit {
   override fun invoke(playlistEntity: PlaylistEntity) {
      viewModel.highlightVideos.setValue(playlistEntity.videos.take(4))
   }
}
