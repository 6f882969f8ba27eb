package app.di.videos

import a0.c.y.i
import com.ralvilia.main.videos.VideosViewModel

class VideosLatestMapper(val viewModel: VideosViewModel) : i<Any, Any> {
   override fun apply(it: Any): Any {
      // Ignores the incoming value; requests up to 30 results.
      return viewModel.toResult(viewModel.playlistUseCase.getPlaylistVideos("UUiormkBf3jm6mfb7k0yPbKA", maxResults = 30))
   }
}
