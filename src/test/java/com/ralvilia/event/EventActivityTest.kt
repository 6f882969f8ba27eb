/*
 * Runs EventActivity under Robolectric against a local content server that serves a scoreboard
 * JSON written into a temporary folder. serve writes the file and starts the server, and each test
 * calls it before it opens the activity. open builds the activity and drains the main looper.
 * shown reads the current screen from the navigation host, and rows collects the shown list's rows
 * with their text. The tests poll with idleUntil until lists load or the navigation changes, then
 * check the year list, the archive order and the arguments passed on to the event centre, plus the
 * empty and error states.
 */
package com.ralvilia.event

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvilia.event.archive.ArchiveFragment
import com.ralvilia.event.year.YearFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

/**
 * EventActivity opened with no link (the More menu's archive, the events tab's last years' button)
 * shows the years from now back to the first; a year opens its archive of UFC events by start date,
 * and an event there opens its event centre.
 */
@RunWith(RobolectricTestRunner::class)
class EventActivityTest {

    /**
     * Each test gets a fresh root folder, which is removed afterwards, so scoreboard files never
     * carry over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * serve sets this, and stopServer passes it to stopServing after each test.
     */
    private var server: ContentServer? = null

    /**
     * This is read from the device clock, so the expected year list grows over time. It always has
     * thisYear − 1992 entries.
     */
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)

    @After
    fun stopServer() = stopServing(server)

    /** Serves the UFC scoreboard with these events, each (id, name, start date). */
    private fun serve(vararg events: Triple<Long, String, String>) {
        val file = File(folder.root, "site.api.espn.com/apis/site/v2/sports/mma/ufc/scoreboard.json")
        // writeText fails unless the nested directories exist, so they are created first.
        file.parentFile.mkdirs()
        // Each event is written as finished, with one venue. With no events, as in the first test,
        // the array is empty.
        file.writeText("""{"leagues": [{"slug": "ufc"}], "events": [${events.joinToString(",") { (id, name, date) ->
            """{"id": "$id", "name": "$name", "shortName": "$name", "date": "$date",
               "status": {"type": {"state": "post", "name": "STATUS_FINAL"}}, "venues": [{"id": "3001"}]}"""
        }}]}""")
        // A later serve call replaces the reference, so only the last server started is stopped.
        server = serveContent(folder.root)
    }

    private fun open(): EventActivity {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        // The intent has no data, which is the no-link case in which the activity opens on the
        // year list.
        val intent = Intent().setClassName(context.packageName, "com.ralvilia.event.EventActivity")
        // setup takes the activity through create, start and resume. Idling the main looper then
        // runs the work those steps posted.
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun host(activity: EventActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.eventNavigationFragment) as NavHostFragment

    /**
     * This is the fragment of the current destination, and it changes as the navigation moves.
     */
    private fun shown(activity: EventActivity): Fragment? = host(activity).childFragmentManager.primaryNavigationFragment

    /** The rows of the shown screen's list, in order, each with the text of its view textId. */
    private fun rows(activity: EventActivity, textId: Int): List<Pair<String, View>> {
        // Rows without a view with id textId are dropped, so only rows that show that text are
        // returned, in list order.
        return shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).rows(100_000)
            .mapNotNull { row -> row.findViewById<TextView>(textId)?.let { it.text.toString() to row } }
    }

    /** Opens the archive of one year from the year list. */
    private fun openArchive(year: Int): EventActivity {
        val activity = open()
        idleUntil { rows(activity, R.id.yearText).isNotEmpty() }
        // first throws if no row reads "UFC $year", which fails the test at this point.
        rows(activity, R.id.yearText).first { it.first == "UFC $year" }.second.performClick()
        idleUntil { shown(activity) is ArchiveFragment }
        return activity
    }

    @Test
    fun yearListRunsFromThisYearBackToTheFirstAndOpensThatYearsArchive() {
        serve()
        val activity = open()
        assertTrue(shown(activity) is YearFragment)
        idleUntil { rows(activity, R.id.yearText).isNotEmpty() }

        val years = rows(activity, R.id.yearText).map { it.first }
        // This builds the expected labels the same way, from newest to oldest, for example "UFC
        // 2019" followed by "UFC 2018".
        assertEquals((thisYear downTo 1993).map { "UFC $it" }, years)

        rows(activity, R.id.yearText).first { it.first == "UFC 2019" }.second.performClick()
        idleUntil { shown(activity) is ArchiveFragment }
        assertTrue(shown(activity) is ArchiveFragment)
        // The year is passed on as a Long argument named "year".
        assertEquals(2019L, shown(activity)!!.requireArguments().getLong("year"))
    }

    @Test
    fun archiveListsThatYearsEventsByStartDateAndOpensTheEventCentre() {
        // The events are given out of order, and one falls in 2020. The 2019 archive must show
        // only the three 2019 events, sorted by start date.
        serve(
            Triple(500103, "Cage Series 12", "2019-09-07T23:00Z"),
            Triple(500101, "Cage Series 10", "2019-02-02T23:00Z"),
            Triple(500102, "Cage Series 11", "2019-05-11T23:00Z"),
            Triple(500201, "Cage Series 20", "2020-03-07T23:00Z")
        )
        val activity = openArchive(2019)
        idleUntil { rows(activity, R.id.eventName).isNotEmpty() }

        val events = rows(activity, R.id.eventName)
        assertEquals(listOf("Cage Series 10", "Cage Series 11", "Cage Series 12"), events.map { it.first })

        // Index 1 after sorting is Cage Series 11, whose id is 500102.
        events[1].second.performClick()
        idleUntil { host(activity).navController.currentDestination?.id == R.id.eventDetailsFragment }
        val entry = host(activity).navController.currentBackStackEntry!!
        assertEquals(R.id.eventDetailsFragment, entry.destination.id)
        assertEquals(500102L, entry.arguments!!.getLong("eventId"))
        // Events served from the UFC scoreboard pass "UFC" as their competition.
        assertEquals("UFC", entry.arguments!!.getString("competition"))
    }

    @Test
    fun anArchiveWithNoEventsShowsTheEmptyViewAndAFailedCallAnErrorMessage() {
        // Only a 2020 event is served, so the 2019 archive has nothing to list.
        serve(Triple(500201, "Cage Series 20", "2020-03-07T23:00Z"))
        val empty = openArchive(2019)
        val emptyView = shown(empty)!!.requireView().findViewById<View>(R.id.emptyView)
        idleUntil { emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, emptyView.visibility)

        // The server no longer has the scoreboard: the call fails.
        File(folder.root, "site.api.espn.com/apis/site/v2/sports/mma/ufc/scoreboard.json").delete()
        // A new activity is opened after the file is deleted, so its archive load meets the
        // missing scoreboard.
        val failed = openArchive(2018)
        // The lambda reads the snackbar text again on each poll, and it gives null until a
        // snackbar is shown.
        val message = { failed.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        idleUntil { message() != null }
        assertEquals(failed.getString(R.string.error_loading_failed_message), message())
    }
}
