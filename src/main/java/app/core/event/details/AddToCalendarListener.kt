package app.core.event.details

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.fragment.app.Fragment
import app.common.model.EventEntity

/**
 * Hands the event to the system calendar: an insert intent with its name, main fight and times,
 * which the user confirms in the calendar app.
 */
class AddToCalendarListener(
    private val fragment: Fragment,
    private val event: EventEntity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.name)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.mainFight)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startDate.millis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endDate.millis)
        fragment.startActivity(intent)
    }
}
