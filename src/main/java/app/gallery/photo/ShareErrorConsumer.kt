/*
 * Handles a failed share by logging the error, which must be a Throwable for the cast to hold,
 * then showing an error snackbar on the photo screen.
 */
package app.gallery.photo

import com.ralvilia.galleries.photo.PhotoFragment
import com.ralvilia.ufcmma.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class ShareErrorConsumer(private val fragment: PhotoFragment) : Consumer<Any> {
    override fun accept(throwable: Any) {
        val actualThrowable = throwable as Throwable
        Timber.e(actualThrowable)
        fragment.showSnackbar(R.string.galleries_image_sharer_error)
    }
}
