/*
 * Stores at most the first four playlist videos in trainingVideos; a shorter list is stored whole.
 */
package app.di.videos

import app.common.model.PlaylistEntity
import com.ralvilia.main.videos.VideosViewModel

class VideosNewSink(val viewModel: VideosViewModel) : (PlaylistEntity) -> Unit {
   override fun invoke(playlistEntity: PlaylistEntity) {
      viewModel.trainingVideos.setValue(playlistEntity.videos.take(4))
   }
}
