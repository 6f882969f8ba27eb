/*
 * Handles a failed image share by logging the throwable with the sharer error text and showing
 * that same text in a snackbar.
 */
package app.di.ratings

import com.ralvilia.renbefen.ratings.RatingsFragment
import com.ralvilia.ufcmma.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class ShareErrorConsumer(
    private val fragment: RatingsFragment
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, fragment.getString(R.string.rate_the_fight_image_sharer_error))
        fragment.showSnackbar(R.string.rate_the_fight_image_sharer_error)
    }
}
