package app.di.videos

import a0.c.y.i
import com.ralvilia.main.videos.VideosViewModel

class VideosRecentMapper(val viewModel: VideosViewModel) : i<Any, Any> {
   override fun apply(it: Any): Any {
      // Ignores the incoming value and uses the default maxResults.
      return viewModel.toResult(viewModel.playlistUseCase.getPlaylistVideos("UUO4AcsPKEkIqDmbeiZLfd1A"))
   }
}
