/*
 * Ignores its input and returns a fixed-playlist fetch wrapped by the view model's
 * addToLoadingState.
 */
package app.di.videos

import app.common.base.Result
import app.common.model.PlaylistEntity
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ralvilia.main.videos.VideosViewModel

class VideosLatestMapper(val viewModel: VideosViewModel) : Function<Any, Single<Result<PlaylistEntity>>> {
   override fun apply(it: Any): Single<Result<PlaylistEntity>> {
      // Unlike the fetches that pass no limit, this one passes maxResults = 30 explicitly.
      return viewModel.addToLoadingState(viewModel.getPlaylistUseCase.getPlaylistVideos("UUiormkBf3jm6mfb7k0yPbKA", maxResults = 30))
   }
}
