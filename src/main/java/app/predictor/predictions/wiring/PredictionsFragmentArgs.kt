/*
 * Typed arguments for the predictions screen, rebuilt from a Bundle by fromBundle. Competition is
 * optional and has a default, while eventId and fightId are required.
 */
package app.predictor.predictions.wiring

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class PredictionsFragmentArgs(
	val competition: String,
	val eventId: Long,
	val fightId: Long
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PredictionsFragmentArgs {
			bundle.setClassLoader(PredictionsFragmentArgs::class.java.classLoader)
			// If the competition key is absent, a fixed default is used, but if the key is present
			// with a null value, the method throws.
			val competition: String = if (bundle.containsKey("competition"))
				bundle.getString("competition") ?: throw IllegalArgumentException("Argument \"competition\" is marked as non-null but was passed a null value.")
			else
				"UFC"
			val eventId: Long
			// containsKey is checked first because getLong returns 0 for an absent key, which
			// would hide a missing id. For example, a bundle holding only eventId fails on
			// fightId.
			if (bundle.containsKey("eventId")) {
				eventId = bundle.getLong("eventId")
			} else {
				throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
			}

			val fightId: Long
			if (bundle.containsKey("fightId")) {
				fightId = bundle.getLong("fightId")
			} else {
				throw IllegalArgumentException("Required argument \"fightId\" is missing and does not have an android:defaultValue")
			}

			return PredictionsFragmentArgs(competition, eventId, fightId)
		}
	}
}
