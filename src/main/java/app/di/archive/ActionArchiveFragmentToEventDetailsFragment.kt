package app.di.archive

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

/**
 * Navigation action from the archive screen to the event details screen, with its arguments.
 */
data class ActionArchiveFragmentToEventDetailsFragment(
    val eventId: Long,
    val competition: String,
) : NavDirections {

    /**
     * This id must exist as an action in the navigation graph.
     */
    override fun getActionId(): Int = R.id.action_archiveFragment_to_eventDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // These keys must match the argument names the event details screen reads.
        result.putLong("eventId", this.eventId)
        result.putString("competition", this.competition)
        return result
    }
}
