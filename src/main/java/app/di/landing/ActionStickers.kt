/*
 * Navigation action that carries a competition name, two ids and a rating; NavController.navigate
 * reads getActionId to pick the action and getArguments for the destination's bundle.
 */
package app.di.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class ActionStickers(
    val competition: String,
    val eventId: Long,
    val fightId: Long,
    val rating: Int
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.actionStickers
    }

    /**
     * @return A [Bundle] that can be used as arguments for the corresponding destination
     */
    override fun getArguments(): Bundle {
        // A new bundle is built on each call, and its keys must match the destination's argument
        // names.
        val bundle = Bundle()
        bundle.putString("competition", this.competition)
        bundle.putLong("eventId", this.eventId)
        bundle.putLong("fightId", this.fightId)
        bundle.putInt("rating", this.rating)
        return bundle
    }
}
