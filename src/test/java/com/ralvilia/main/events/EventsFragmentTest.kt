/*
 * Robolectric tests of the events tab of MainActivity. Each test writes scoreboard JSON into a
 * temporary folder, starts serving it, saves a filter preference, and only then builds the
 * activity and selects the events tab, since the tab's rows appear only after it opens. The tab's
 * RecyclerView rows are then read as a map keyed by event name. Tests assert which events are
 * listed, the canceled and postponed labels, the intents that clicks start, the landscape grid,
 * the empty and error states, and how the filter sheet saves a choice. The server started by serve
 * is kept in a field and stopped after every test.
 */
package com.ralvilia.main.events

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.filter.FilterFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Calendar

/**
 * The events tab lists this year's events of the saved competition, narrowed by the saved event
 * state, and opens an event's centre; the filter sheet behind the tab's button saves the choice.
 */
@RunWith(RobolectricTestRunner::class)
class EventsFragmentTest {

    /**
     * Each test gets a fresh root, so scoreboard files written by one test are never seen by
     * another.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Stays null until serve runs; the After method passes it to stopServing either way.
     */
    private var server: ContentServer? = null

    /**
     * Every event date is built from this year, so the served events count as this year's events,
     * which the tab lists.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * JUnit runs this after each test, failed ones included, so a server started by serve does not
     * outlive its test.
     */
    @After
    fun stopServer() = stopServing(server)

    /** One scoreboard event of this year: id, name, state ("pre"/"in"/"post") and status name. */
    private fun event(id: Long, name: String, state: String, status: String = "STATUS_SCHEDULED", shortName: String = name) =
        """{"id": "$id", "name": "$name", "shortName": "$shortName", "date": "$year-0${id % 9 + 1}-10T23:00Z",
           "status": {"type": {"state": "$state", "name": "$status"}}, "venues": [{"id": "3001"}]}"""

    /** Serves these scoreboards, by competition key ("ufc", "bellator"), from a folder of its own. */
    private fun serve(vararg scoreboards: Pair<String, List<String>>) {
        // Each pair becomes one file whose path starts with the host, then the API path under the
        // folder root; a competition key given twice overwrites its first file, because writeText
        // replaces the content.
        for ((competition, events) in scoreboards) {
            val file = File(folder.root, "site.api.espn.com/apis/site/v2/sports/mma/$competition/scoreboard.json")
            // The nested directories do not exist in the fresh folder, and writeText would fail
            // without them.
            file.parentFile.mkdirs()
            // The events are joined with commas into one JSON array, so an empty list gives
            // "events": [], which the empty-view test relies on.
            file.writeText("""{"leagues": [{"slug": "$competition"}], "events": [${events.joinToString(",")}]}""")
        }
        // Serving starts only after every file is written.
        server = serveContent(folder.root)
    }

    /**
     * Stores the filter as a JSON string under "filter"; commit writes synchronously, so an
     * activity built afterwards reads it. The values are display names such as "Upcoming Events"
     * and "Bellator", not the lower-case keys given to serve.
     */
    private fun saveFilter(state: String, competition: String) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("filter", """{"eventState": "$state", "competition": "$competition"}""").commit()
    }

    /**
     * setup drives the activity through its lifecycle; idling the main looper after the tab switch
     * lets the pending navigation run before tab looks up the fragment.
     */
    private fun openEventsTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.eventsFragment
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The cast fails if the primary navigation fragment is not EventsFragment, for example when
     * openEventsTab has not been called first.
     */
    private fun tab(activity: MainActivity): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        return (host.childFragmentManager.primaryNavigationFragment as EventsFragment).requireView()
    }

    /** The rows of a list laid out, each with the text of its view textId. */
    private fun rows(list: RecyclerView, textId: Int): Map<String, View> = list.rows()
        .mapNotNull { row -> row.findViewById<TextView>(textId)?.let { it.text.toString() to row } }
        .toMap()

    /**
     * Rows are read a second time after the wait because the first read only served the condition;
     * since the map is keyed by name, two events with the same name would give one entry.
     */
    private fun eventRows(activity: MainActivity): Map<String, View> {
        val list = tab(activity).findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows(list, R.id.eventName).isNotEmpty() }
        return rows(list, R.id.eventName)
    }

    @Test
    fun listsTheSavedCompetitionsEventsOfTheSavedStateAndOpensTheEventCentre() {
        serve(
            "ufc" to listOf(event(600101, "Cage Series 40", "pre")),
            "bellator" to listOf(
                event(700101, "Ring Night 10", "pre"),
                event(700102, "Ring Night 9", "post", "STATUS_FINAL"),
                event(700103, "Ring Night 11", "pre", "STATUS_CANCELED")
            )
        )
        // With "Upcoming Events" and "Bellator", the "post" event Ring Night 9 is left out, the
        // canceled "pre" event Ring Night 11 stays, and the served ufc event does not appear.
        saveFilter("Upcoming Events", "Bellator")
        val activity = openEventsTab()

        val rows = eventRows(activity)
        assertEquals(setOf("Ring Night 10", "Ring Night 11"), rows.keys)
        assertEquals(View.VISIBLE, rows.getValue("Ring Night 11").findViewById<View>(R.id.canceledLabel).visibility)
        assertEquals(View.GONE, rows.getValue("Ring Night 10").findViewById<View>(R.id.canceledLabel).visibility)

        // A canceled event's row must start nothing.
        rows.getValue("Ring Night 11").performClick()
        // Robolectric's nextStartedActivity removes the intent it returns, so the read after the
        // second click sees only that click's intent.
        assertNull(shadowOf(activity).nextStartedActivity)
        rows.getValue("Ring Night 10").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.event.EventActivity", started.component?.className)
        // The deep link carries the competition as saved ("Bellator") and the event id.
        assertEquals("ufcmma://event/Bellator/700101", started.dataString)
    }

    @Test
    fun eventsReadBackFromTheDatabaseKeepTheirNameAndMainFight() {
        // The event has a full name and a shorter short name; the row is expected to show the
        // short name.
        serve("ufc" to listOf(event(600101, "Cage Series 40: Vellani vs. Quist", "pre", shortName = "Cage Series 40")))
        assertEquals(setOf("Cage Series 40"), eventRows(openEventsTab()).keys)

        // The first load stored the event; a later one reads it back from the database.
        val rows = eventRows(openEventsTab())
        assertEquals(setOf("Cage Series 40"), rows.keys)
        // The expected main fight is the full name's text after "Cage Series 40:", leading space
        // kept, so it must survive being stored and read back.
        assertEquals(" Vellani vs. Quist", rows.getValue("Cage Series 40").findViewById<TextView>(R.id.eventMainFight).text.toString())
    }

    @Test
    fun aPostponedEventIsMarkedPostponed() {
        // A postponed event is still "pre", told apart only by STATUS_POSTPONED.
        serve("ufc" to listOf(event(600101, "Cage Series 40", "pre"), event(600102, "Cage Series 41", "pre", "STATUS_POSTPONED")))
        val rows = eventRows(openEventsTab())

        assertEquals(View.VISIBLE, rows.getValue("Cage Series 41").findViewById<View>(R.id.postponedLabel).visibility)
        // Postponed and canceled are separate labels; a postponed event must not show the canceled
        // one.
        assertEquals(View.GONE, rows.getValue("Cage Series 41").findViewById<View>(R.id.canceledLabel).visibility)
        assertEquals(View.GONE, rows.getValue("Cage Series 40").findViewById<View>(R.id.postponedLabel).visibility)
    }

    @Test
    fun lastYearsEventsButtonOpensTheArchive() {
        serve("ufc" to listOf(event(600101, "Cage Series 40", "pre")))
        val activity = openEventsTab()
        // Called only to wait until the list has filled; its result is not used.
        eventRows(activity)

        val list = tab(activity).findViewById<RecyclerView>(R.id.recyclerView)
        // The archive row is found by its button text from resources; getValue throws if no row
        // has that text.
        val button = rows(list, R.id.button).getValue(activity.getString(R.string.last_years_events_button_title))
        button.findViewById<View>(R.id.button).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.event.EventActivity", started.component?.className)
        // The archive is EventActivity started without data, unlike an event's deep link.
        assertNull(started.data)
    }

    /**
     * The "land" qualifier runs this test with landscape resources.
     */
    @Test
    @Config(qualifiers = "land")
    fun landscapeListsTheEventsInTwoColumns() {
        serve("ufc" to listOf(event(600101, "Cage Series 40", "pre"), event(600102, "Cage Series 41", "pre")))
        val activity = openEventsTab()
        // Two events are served so that both columns have content.
        assertEquals(2, eventRows(activity).size)

        val layout = tab(activity).findViewById<RecyclerView>(R.id.recyclerView).layoutManager
        assertEquals(2, (layout as GridLayoutManager).spanCount)
    }

    @Test
    fun noEventsShowTheEmptyViewAndAFailedCallAnErrorMessage() {
        // An empty events array is served for the default competition.
        serve("ufc" to emptyList())
        val activity = openEventsTab()
        val empty = tab(activity).findViewById<View>(R.id.emptyView)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)

        // The app keeps every response for an hour (its CacheInterceptor), so the scoreboard it has
        // fetched comes back from its cache, file or no file. The failed call is one it has not
        // made: the saved competition's scoreboard, which the server does not have.
        saveFilter("Upcoming Events", "Bellator")
        val failed = openEventsTab()
        // The snackbar is looked up anew on every call because it may not exist yet; the lambda
        // returns null until it does.
        val message = { failed.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        idleUntil { message() != null }
        assertEquals(failed.getString(R.string.error_loading_failed_message), message())
    }

    /** Opens the filter sheet with the main screen's filter button and returns its view. */
    private fun openFilter(activity: MainActivity): View {
        // Checking visibility first makes a hidden button fail here rather than as a missing
        // sheet.
        val button = activity.findViewById<View>(R.id.fabButton)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // Idling lets the sheet's fragment transaction complete before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(FilterFragment.TAG) as FilterFragment
        return sheet.requireView()
    }

    /**
     * Event state rows and competition rows sit in the same list, all keyed by their rowText.
     */
    private fun filterRows(sheet: View): Map<String, View> {
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows(list, R.id.rowText).isNotEmpty() }
        return rows(list, R.id.rowText)
    }

    /**
     * Returns the raw saved JSON string, or null if nothing has been saved.
     */
    private fun savedFilter(): String? =
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<android.content.Context>())
            .getString("filter", null)

    @Test
    fun filterSheetMarksTheSavedChoiceAndApplySavesTheNewOneWhichTheTabFollows() {
        serve(
            "ufc" to listOf(event(600101, "Cage Series 40", "pre")),
            "bellator" to listOf(event(700101, "Ring Night 10", "pre"), event(700102, "Ring Night 9", "post", "STATUS_FINAL"))
        )
        // The saved choice is the one the sheet must show ticked.
        saveFilter("Upcoming Events", "UFC")
        val activity = openEventsTab()
        assertEquals(setOf("Cage Series 40"), eventRows(activity).keys)

        val sheet = openFilter(activity)
        val rows = filterRows(sheet)
        assertEquals(View.VISIBLE, rows.getValue("Upcoming Events").findViewById<View>(R.id.tick).visibility)
        assertEquals(View.VISIBLE, rows.getValue("UFC").findViewById<View>(R.id.tick).visibility)
        // The choices are changed by tapping the rows; nothing is saved until Apply.
        rows.getValue("Completed Events").performClick()
        rows.getValue("Bellator").performClick()
        sheet.findViewById<View>(R.id.applyButton).performClick()
        // Apply dismisses the sheet; waiting for it to be gone also lets the save finish.
        idleUntil { activity.supportFragmentManager.findFragmentByTag(FilterFragment.TAG) == null }

        assertNull(activity.supportFragmentManager.findFragmentByTag(FilterFragment.TAG))
        // The saved JSON is checked by substring only; the message argument shows the saved string
        // when the check fails.
        assertTrue(savedFilter()!!, savedFilter()!!.contains("Completed Events") && savedFilter()!!.contains("Bellator"))
        // Bellator's only completed ("post") event is Ring Night 9, so the list must switch to it
        // alone.
        idleUntil { eventRows(activity).keys == setOf("Ring Night 9") }
        assertEquals(setOf("Ring Night 9"), eventRows(activity).keys)
    }

    @Test
    fun filterSheetResetSavesTheDefaultsAndTheTabShowsEveryUfcEvent() {
        serve(
            "ufc" to listOf(event(600101, "Cage Series 40", "pre"), event(600102, "Cage Series 39", "post", "STATUS_FINAL")),
            "bellator" to listOf(event(700101, "Ring Night 10", "pre"))
        )
        // The saved filter starts away from the defaults, so the reset has to change both state
        // and competition.
        saveFilter("Upcoming Events", "Bellator")
        val activity = openEventsTab()
        assertEquals(setOf("Ring Night 10"), eventRows(activity).keys)

        openFilter(activity).findViewById<View>(R.id.resetButton).performClick()
        // After the reset both the "pre" and the "post" ufc events are listed, so the default
        // state does not drop either.
        idleUntil { eventRows(activity).keys == setOf("Cage Series 40", "Cage Series 39") }

        assertEquals(setOf("Cage Series 40", "Cage Series 39"), eventRows(activity).keys)
        // The quotes make the check match the value "UFC" itself.
        assertTrue(savedFilter()!!, savedFilter()!!.contains("\"UFC\""))
    }
}
