/*
 * RxJava mapping step that discards its input and returns viewModel.fetchVideos for a fixed
 * playlist, cast unchecked to R.
 */
package app.draneren.ui

import com.ralvilia.videos.draneren.DraneRenViewModel
import io.reactivex.functions.Function

// Loads up to 30 videos of the playlist
class FetchUploadsLong<T, R>(private val viewModel: DraneRenViewModel) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R = viewModel.fetchVideos(
        viewModel.getPlaylistUseCase.getPlaylistVideos("UUnkMTsKYqhHm6l6GQzg4szg", maxResults = 30)
    ) as R
}
