/*
 * Ignores its input and returns the fetch for one fixed playlist id, wrapped by addToLoadingState.
 */
package app.di.videos

import app.common.base.Result
import app.common.model.PlaylistEntity
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ralvilia.main.videos.VideosViewModel

class VideosPlaylistMapper(val viewModel: VideosViewModel) : Function<Any, Single<Result<PlaylistEntity>>> {
   override fun apply(it: Any): Single<Result<PlaylistEntity>> {
      // The argument is unused, so each upstream event repeats the same request, passing no
      // maxResults.
      return viewModel.addToLoadingState(viewModel.getPlaylistUseCase.getPlaylistVideos("PLk1Sqn_f33KuQyLE4RjEOdJ_-0epbcBb4"))
   }
}
