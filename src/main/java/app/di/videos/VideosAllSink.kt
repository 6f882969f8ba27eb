/*
 * Publishes every video of a received playlist, unfiltered and untrimmed, into interviewVideos.
 */
package app.di.videos

import app.common.model.PlaylistEntity
import com.ralvilia.main.videos.VideosViewModel

class VideosAllSink(val viewModel: VideosViewModel) : (PlaylistEntity) -> Unit {
   override fun invoke(playlistEntity: PlaylistEntity) {
      viewModel.interviewVideos.setValue(playlistEntity.videos)
   }
}
