/*
 * Discards its input and returns the fetch for a fixed playlist id, wrapped by addToLoadingState.
 */
package app.di.videos

import app.common.base.Result
import app.common.model.PlaylistEntity
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ralvilia.main.videos.VideosViewModel

class VideosRecentMapper(val viewModel: VideosViewModel) : Function<Any, Single<Result<PlaylistEntity>>> {
   override fun apply(it: Any): Single<Result<PlaylistEntity>> {
      // Every upstream event triggers this identical request; no maxResults argument is given.
      return viewModel.addToLoadingState(viewModel.getPlaylistUseCase.getPlaylistVideos("UUO4AcsPKEkIqDmbeiZLfd1A"))
   }
}
