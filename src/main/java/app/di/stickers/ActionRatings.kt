/*
 * Navigation action toward R.id.actionRatings. Each call to getArguments builds a new Bundle that
 * stores competition as a String and eventId and fightId as Longs, under keys equal to the field
 * names.
 */
package app.di.stickers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class ActionRatings(
    val competition: String,
    val eventId: Long,
    val fightId: Long,
) : NavDirections {
    override fun getActionId(): Int =
        R.id.actionRatings

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("competition", this.competition)
        result.putLong("eventId", this.eventId)
        result.putLong("fightId", this.fightId)
        return result
    }
}
