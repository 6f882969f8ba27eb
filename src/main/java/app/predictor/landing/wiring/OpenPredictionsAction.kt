/*
 * Navigation directions for the openPredictions action. getArguments puts competition, eventId and
 * fightId under the same keys that PredictionsFragmentArgs.fromBundle reads, and toString prints
 * all three values.
 */
package app.predictor.landing.wiring

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

internal data class OpenPredictionsAction(
	val competition: String,
	val eventId: Long,
	val fightId: Long
) : NavDirections {
	override fun getArguments(): Bundle {
		val bundle = Bundle()

		bundle.putString("competition", this.competition)
		bundle.putLong("eventId", this.eventId)
		bundle.putLong("fightId", this.fightId)

		return bundle
	}

	@IdRes
	override fun getActionId(): Int = R.id.openPredictions

	override fun toString(): String =
		"OpenPredictions(competition=$competition, eventId=$eventId, fightId=$fightId)"
}
