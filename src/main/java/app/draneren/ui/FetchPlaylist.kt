/*
 * RxJava mapping step that ignores its input and swaps in the view model's fetch of one fixed
 * playlist.
 */
package app.draneren.ui

import com.ralvilia.videos.draneren.DraneRenViewModel
import io.reactivex.functions.Function

class FetchPlaylist<T, R>(private val viewModel: DraneRenViewModel) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R = viewModel.fetchVideos(
        viewModel.getPlaylistUseCase.getPlaylistVideos("PLk1Sqn_f33KuQyLE4RjEOdJ_-0epbcBb4")
    ) as R
}
