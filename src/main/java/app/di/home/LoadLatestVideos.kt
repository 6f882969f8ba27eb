package app.di.home

import app.common.base.Result
import app.common.model.PlaylistEntity
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class LoadLatestVideos(private val viewModel: HomeViewModel) :
    Function<Any, Single<Result<PlaylistEntity>>> {

    /**
     * The input is ignored; the latest uploads (the video hub's first playlist) are requested and
     * registered with the loading state.
     */
    override fun apply(any: Any): Single<Result<PlaylistEntity>> =
        viewModel.addToLoadingState(
            viewModel.playlistUseCase.getPlaylistVideos("UUvgfXK4nTYKudb0rFR6noLA")
        )

}
