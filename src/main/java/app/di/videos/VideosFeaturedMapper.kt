package app.di.videos

import a0.c.y.i
import com.ralvilia.main.videos.VideosViewModel

class VideosFeaturedMapper(val viewModel: VideosViewModel) : i<Any, Any> {
   override fun apply(it: Any): Any {
      // The incoming value is unused; no maxResults is given, so the default applies.
      return viewModel.toResult(viewModel.playlistUseCase.getPlaylistVideos("UUvgfXK4nTYKudb0rFR6noLA"))
   }
}
