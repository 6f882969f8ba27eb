/*
 * Ignores its input and returns the fetch for one fixed playlist id, wrapped by the view model's
 * addToLoadingState.
 */
package app.di.videos

import app.common.base.Result
import app.common.model.PlaylistEntity
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ralvilia.main.videos.VideosViewModel

class VideosFeaturedMapper(val viewModel: VideosViewModel) : Function<Any, Single<Result<PlaylistEntity>>> {
   override fun apply(it: Any): Single<Result<PlaylistEntity>> {
      // The Any argument is unused, so every upstream event starts the same fetch; no maxResults
      // is passed.
      return viewModel.addToLoadingState(viewModel.getPlaylistUseCase.getPlaylistVideos("UUvgfXK4nTYKudb0rFR6noLA"))
   }
}
