/*
 * Publishes the full video list of a received playlist into fightVideos, without trimming.
 */
package app.di.videos

import app.common.model.PlaylistEntity
import com.ralvilia.main.videos.VideosViewModel

class VideosPopularSink(val viewModel: VideosViewModel) : (PlaylistEntity) -> Unit {
   override fun invoke(playlistEntity: PlaylistEntity) {
      viewModel.fightVideos.setValue(playlistEntity.videos)
   }
}
