/*
 * When sharing fails, logs the throwable with the image_sharer_error string as its message and
 * shows the share_error snackbar on the fragment.
 */
package app.predictor.predictions.wiring

import com.ralvilia.predictor.predictions.PredictionsFragment
import com.ralvilia.ufcmma.R
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ShareErrorConsumer(
	private val fragment: PredictionsFragment
) : Consumer<Throwable> {
	override fun accept(e: Throwable) {
		Timber.e(e, fragment.getString(R.string.image_sharer_error))
		fragment.showSnackbar(R.string.share_error)
	}
}
