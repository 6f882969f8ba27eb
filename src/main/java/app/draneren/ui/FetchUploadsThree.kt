/*
 * Mapping Function that ignores its input and returns the view model's fetch of a fixed playlist;
 * R must match fetchVideos' real return type.
 */
package app.draneren.ui

import com.ralvilia.videos.draneren.DraneRenViewModel
import io.reactivex.functions.Function

// Loads up to 30 videos of the playlist
class FetchUploadsThree<T, R>(private val viewModel: DraneRenViewModel) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R = viewModel.fetchVideos(
        viewModel.getPlaylistUseCase.getPlaylistVideos("UUiormkBf3jm6mfb7k0yPbKA", maxResults = 30)
    ) as R
}
