/*
 * Ignores its input and yields fetchVideos for a fixed playlist at default size; the cast to R is
 * unchecked, so R must fit.
 */
package app.draneren.ui

import com.ralvilia.videos.draneren.DraneRenViewModel
import io.reactivex.functions.Function

class FetchUploadsTwo<T, R>(private val viewModel: DraneRenViewModel) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R = viewModel.fetchVideos(
        viewModel.getPlaylistUseCase.getPlaylistVideos("UUvgfXK4nTYKudb0rFR6noLA")
    ) as R
}
