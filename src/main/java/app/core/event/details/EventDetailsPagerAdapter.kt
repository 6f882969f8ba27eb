/*
 * Supplies the event centre's pager. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
 * tab is resumed, and the state adapter may destroy off-screen tabs and call getItem() again to
 * recreate them, so getItem() must always return a fragment with complete arguments.
 */
package app.core.event.details

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.common.model.FeedState
import app.common.util.toCompetitionText
import app.core.ui.eventoverview.EventOverviewFragment
import app.dorlario.DorlaRioFragment
import app.eventresults.EventResultsFragment
import com.ralvilia.ufcmma.R

/**
 * The event centre's tabs: overview (the fight card), results and videos, each given the event's
 * id and competition text as its arguments.
 */
class EventDetailsPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val eventId: Long,
    val showCalendar: Boolean,
    private val competition: FeedState
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * These string resources set both the tab count and the titles, indexed by position.
     */
    private val titles = intArrayOf(
        R.string.event_details_tab_overview,
        R.string.event_details_tab_results,
        R.string.event_details_tab_videos
    )

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])

    override fun getItem(position: Int): Fragment {
        // Only positions 0 and 1 are matched, and 2 or anything higher falls to the videos
        // fragment, so adding a title without a new branch gives a second DorlaRioFragment.
        val fragment = when (position) {
            0 -> EventOverviewFragment()
            1 -> EventResultsFragment()
            else -> DorlaRioFragment()
        }
        // Fresh arguments are set on every call. For example, position 1 gets an
        // EventResultsFragment with this eventId and the competition as text.
        fragment.arguments = Bundle().apply {
            putLong("eventId", eventId)
            putString("competition", competition.toCompetitionText())
        }
        return fragment
    }
}
