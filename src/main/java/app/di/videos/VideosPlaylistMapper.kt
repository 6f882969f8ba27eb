package app.di.videos

import a0.c.y.i
import com.ralvilia.main.videos.VideosViewModel

class VideosPlaylistMapper(val viewModel: VideosViewModel) : i<Any, Any> {
   override fun apply(it: Any): Any {
      // The incoming value is ignored; the default result count is used.
      return viewModel.toResult(viewModel.playlistUseCase.getPlaylistVideos("PLk1Sqn_f33KuQyLE4RjEOdJ_-0epbcBb4"))
   }
}
