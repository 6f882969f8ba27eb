/*
 * Ignores its input and returns a fixed-playlist fetch wrapped by addToLoadingState.
 */
package app.di.videos

import app.common.base.Result
import app.common.model.PlaylistEntity
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ralvilia.main.videos.VideosViewModel

class VideosUploadsMapper(val viewModel: VideosViewModel) : Function<Any, Single<Result<PlaylistEntity>>> {
   override fun apply(it: Any): Single<Result<PlaylistEntity>> {
      // This fetch passes maxResults = 30 explicitly, unlike the ones that pass no limit.
      return viewModel.addToLoadingState(viewModel.getPlaylistUseCase.getPlaylistVideos("UUnkMTsKYqhHm6l6GQzg4szg", maxResults = 30))
   }
}
