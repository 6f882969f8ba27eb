package app.di.videos

import a0.c.y.i
import com.ralvilia.main.videos.VideosViewModel

class VideosUploadsMapper(val viewModel: VideosViewModel) : i<Any, Any> {
   override fun apply(it: Any): Any {
      // The incoming value is ignored; this playlist asks for 30 results.
      return viewModel.toResult(viewModel.playlistUseCase.getPlaylistVideos("UUnkMTsKYqhHm6l6GQzg4szg", maxResults = 30))
   }
}
