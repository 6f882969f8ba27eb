/*
 * Wraps each share Intent in a system chooser titled with share_title and starts it from the host
 * activity. requireActivity throws if the fragment is not attached.
 */
package app.predictor.predictions.wiring

import android.content.Intent
import com.ralvilia.predictor.predictions.PredictionsFragment
import com.ralvilia.ufcmma.R
import io.reactivex.functions.Consumer

internal class ShareIntentConsumer(
	private val fragment: PredictionsFragment
) : Consumer<Intent> {
	override fun accept(intent: Intent) {
		fragment.requireActivity()
			.startActivity(
				Intent.createChooser(
					intent,
					fragment.getString(R.string.share_title)
				)
			)
	}
}
