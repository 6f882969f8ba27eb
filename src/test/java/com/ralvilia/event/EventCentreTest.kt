/*
 * Drives the event screen under Robolectric against a local content server that answers from a
 * copy of the example data in a temporary folder, so a test can edit the JSON before serving it.
 * Each test serves a folder with serve, which also fetches the remote config, then opens the event
 * through open and waits with idleUntil for the asynchronous loads. It then reads views or the
 * intent the screen started. The tab helper selects a page of the details fragment's pager and
 * waits until that page's list shows a known row, while texts, row and started turn lists and
 * started activities into values to assert on. After every test, stopServer disposes each opened
 * screen's countdown and stops the server.
 */
package com.ralvilia.event

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.ralvilia.event.eventdetails.EventDetailsFragment
import app.core.ui.eventoverview.EventOverviewFragment
import app.dorlario.DorlaRioFragment
import app.eventresults.EventResultsFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.fetchRemoteConfig
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import com.ralvilia.ufcmma.texts
import com.ralvilia.ufcmma.views.CountdownView
import local.server.ContentServer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The event centre, opened by the event link the app builds (ufcmma://event/{competition}/{id}):
 * the event's header, and its overview, results and videos tabs, on a copy of the example data.
 */
@RunWith(RobolectricTestRunner::class)
class EventCentreTest {

    /**
     * TemporaryFolder gives each test fresh folders and deletes them afterwards, so edits made to
     * a data copy never reach another test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Set by serve; stopServer passes whatever it holds to stopServing.
     */
    private var server: ContentServer? = null

    /** A copy of the example data, for a test to change before the server answers from it. */
    private fun data(): File = folder.newFolder("data").also { File("stubs/data").copyRecursively(it) }

    /** Serves the folder and, as the launch screen does, fetches the remote config from it. */
    private fun serve(dir: File) {
        // The order matters: the config is read from the server just started. The playlist and
        // rate-the-fight tests rely on their edited config being loaded before the event screen
        // opens.
        server = serveContent(dir)
        fetchRemoteConfig()
    }

    /** The event screens the test opened. */
    private val opened = mutableListOf<EventActivity>()

    /**
     * Runs after every test, passed or failed, so countdowns and the server never outlive the test
     * that started them.
     */
    @After
    fun stopServer() {
        // An event's countdown ticks until the event starts, its screen closed or not: stopped here, so that no
        // tick runs in the next test.
        opened.forEach { it.findViewById<CountdownView>(R.id.countdownView)?.countdownSubscription?.dispose() }
        stopServing(server)
    }

    /**
     * Builds a view intent for the link, aimed explicitly at EventActivity, and runs the activity
     * through create, start and resume with setup(). Each screen is recorded in opened so that
     * stopServer can stop its countdown.
     */
    private fun open(link: String): EventActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClassName(ApplicationProvider.getApplicationContext<UfcApplication>(), "com.ralvilia.event.EventActivity")
        return Robolectric.buildActivity(EventActivity::class.java, intent).setup().get().also { opened += it }
    }

    /**
     * The event screen shows its pages inside a navigation host, and the details fragment is that
     * host's primary navigation fragment. The cast fails the test if another destination is shown.
     */
    private fun details(activity: EventActivity): EventDetailsFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.eventNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as EventDetailsFragment
    }

    /** The list of the tab at this position, once it shows the row text. */
    private fun tab(activity: EventActivity, position: Int, tab: Class<out Fragment>, rowText: String): RecyclerView {
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // Setting currentItem before the pager has an adapter would leave nothing to select, so
        // the helper waits for the adapter first.
        idleUntil { pager.adapter != null }
        pager.currentItem = position
        // The pager creates its page fragments in the details fragment's child manager. Waiting
        // for the wanted page to have a view is what lets requireView below succeed.
        idleUntil { details(activity).childFragmentManager.fragments.any { tab.isInstance(it) && it.view != null } }
        val page = details(activity).childFragmentManager.fragments.first { tab.isInstance(it) }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills after its own call, so waiting for a known row's text means the returned
        // list already holds the data the caller asserts on.
        idleUntil { rowText in texts(list) }
        return list
    }

    /** The texts the rows show, each once, in row order. */
    private fun texts(list: RecyclerView): List<String> =
        list.rows().flatMap { row -> row.texts().filter { it.visibility == View.VISIBLE }.map { it.text.toString() } }.distinct()

    /**
     * Returns the first laid-out row that shows a text equal to this string; first throws
     * NoSuchElementException when no row does, which fails the test.
     */
    private fun row(list: RecyclerView, text: String): View = list.rows().first { row -> row.texts().any { it.text.toString() == text } }

    /**
     * Removes and returns an intent the activity started, or null when none remains, so each call
     * consumes one intent.
     */
    private fun started(activity: EventActivity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Covers the header of a scheduled event and the calendar button. The button's intent must
     * carry the insert action, the calendar events URI, the event name and the begin time in epoch
     * milliseconds.
     */
    @Test
    fun eventLinkShowsTheEventAndItsCountdownAndAddsItToTheCalendar() {
        serve(data())
        val activity = open("ufcmma://event/UFC/600102")
        val name = activity.findViewById<TextView>(R.id.eventName)
        // Name and location are filled by an asynchronous load. Waiting on both keeps the
        // assertions below from reading one of them before it is set.
        idleUntil { name.text.isNotEmpty() && activity.findViewById<TextView>(R.id.location).text.isNotEmpty() }

        assertEquals("Cage Series 41", name.text.toString())
        assertEquals("Harbour Arena, Port Alden", activity.findViewById<TextView>(R.id.location).text.toString())
        // A scheduled event counts down to its start instead of showing its date.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.countdownView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.date).visibility)

        val calendar = activity.findViewById<View>(R.id.btnAddCalendar)
        assertEquals(View.VISIBLE, calendar.visibility)
        // performClick runs the click listener at once, so the started intent can be read without
        // idling the looper.
        calendar.performClick()
        val intent = started(activity)
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("Cage Series 41", intent.getStringExtra(CalendarContract.Events.TITLE))
        // getLongExtra falls back to 0, so a missing begin time fails the comparison rather than
        // throwing.
        assertEquals(DateTime.parse("2026-12-19T23:00Z").millis, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    /**
     * Gives the event a ticket link in its copy of events.json. Then checks that the overview
     * lists the card in order and that its rows start the tickets, fighter and predictor screens,
     * and that the info row can be dismissed.
     */
    @Test
    fun overviewShowsTheFightCardAndLeadsToTicketsFightersAndThePredictor() {
        val dir = data()
        val events = File(dir, "sports.core.api.espn.com/v2/sports/mma/leagues/ufc/events.json")
        // The search text must match the JSON exactly, spacing included. When it does not match,
        // replace leaves the file unchanged and the ticket assertion below fails.
        events.writeText(events.readText().replace("\"links\": [{\"href\": \"\"}]", "\"links\": [{\"href\": \"https://tickets.example/cage-series-41\"}]"))
        serve(dir)
        val activity = open("ufcmma://event/UFC/600102")
        // Position 0 is the overview; the helper returns its list once the tickets row appears.
        val list = tab(activity, 0, EventOverviewFragment::class.java, "Starting from 45.00$")
        // The fight card and the predictor's row come from other calls than the tickets row.
        idleUntil { texts(list).containsAll(listOf("Sokova", "Predict the main event")) }

        val shown = texts(list)
        // texts keeps each text's first position, so this checks that the headline fighter sits
        // between the main card heading and the prelims heading. indexOf gives -1 for a missing
        // text, which breaks the ordering. The whole list is the failure message.
        assertTrue(shown.toString(), shown.indexOf("Main card") < shown.indexOf("Reyne") && shown.indexOf("Reyne") < shown.indexOf("Prelims"))
        assertTrue(shown.toString(), "Sokova" in shown)

        // The click goes to the row's container view, which carries the listener, not to the row
        // itself.
        row(list, "Starting from 45.00$").findViewById<View>(R.id.container).performClick()
        assertEquals("https://tickets.example/cage-series-41", started(activity).dataString)

        row(list, "Reyne").findViewById<View>(R.id.fighterOneImage).performClick()
        assertEquals("ufcmma://fighter/3100003", started(activity).dataString)

        // The predictor is started as an explicit component, with the event id passed as a long
        // extra.
        row(list, "Predict the main event").performClick()
        val predictor = started(activity)
        assertEquals("com.ralvilia.predictor.PredictorActivity", predictor.component?.className)
        assertEquals(600102L, predictor.getLongExtra("eventId", 0))

        val info = "Tap a fighter's portrait to see their profile."
        // The OK button dismisses the info row. The list updates asynchronously, so its removal is
        // waited for before being asserted.
        row(list, info).findViewById<View>(R.id.okButton).performClick()
        idleUntil { info !in texts(list) }
        assertFalse(info in texts(list))
    }

    /**
     * Checks the results tab's segment ordering and its one-row expansion into stats. Also checks
     * that the show-results switch both hides results and keeps its state for the next screen.
     */
    @Test
    fun resultsListTheFightsBySegmentExpandToStatsAndKeepTheShowResultsSwitch() {
        serve(data())
        var activity = open("ufcmma://event/UFC/600102")
        var list = tab(activity, 1, EventResultsFragment::class.java, "Reyne")
        val shown = texts(list)
        assertTrue(shown.toString(), shown.indexOf("Main card") < shown.indexOf("Reyne") && shown.indexOf("Reyne") < shown.indexOf("Prelims"))
        assertTrue(shown.toString(), "Scheduled" in shown)

        // This is the item count before expanding. Expanding a fight inserts exactly one stats
        // row, so the wait below is for rowCount + 1.
        val rowCount = list.adapter!!.itemCount
        row(list, "Reyne").performClick()
        idleUntil { list.adapter!!.itemCount == rowCount + 1 }
        // Exactly one laid-out row holds knockdown stats: the row the expansion added.
        assertEquals(1, list.rows().count { it.findViewById<View>(R.id.fighterOneKnockdowns) != null })

        // The switch lives inside one of the list's rows, so it is found as the first row holding
        // a toggle.
        list.rows().first { it.findViewById<View>(R.id.toggle) != null }.findViewById<SwitchCompat>(R.id.toggle).performClick()
        idleUntil { "Scheduled" !in texts(list) }
        assertFalse("Scheduled" in texts(list))

        // The choice is kept: the event opened again shows its fights without results.
        activity = open("ufcmma://event/UFC/600102")
        // This is a new activity. Its switch reads unchecked only if the choice outlived the first
        // screen.
        list = tab(activity, 1, EventResultsFragment::class.java, "Reyne")
        assertFalse(list.rows().first { it.findViewById<View>(R.id.toggle) != null }.findViewById<SwitchCompat>(R.id.toggle).isChecked)
        assertFalse("Scheduled" in texts(list))
    }

    /**
     * On the results tab, a fighter's portrait in a fight row starts that fighter's profile link.
     */
    @Test
    fun resultsFighterPortraitOpensTheFighter() {
        serve(data())
        val activity = open("ufcmma://event/UFC/600102")
        val list = tab(activity, 1, EventResultsFragment::class.java, "Reyne")

        row(list, "Reyne").findViewById<View>(R.id.fighterOneImage).performClick()
        assertEquals("ufcmma://fighter/3100003", started(activity).dataString)
    }

    /**
     * Rewrites the data so that event 600101 started hours ago and rate the fight is switched on.
     * Then clicks the results tab's promo and checks the fight and event ids passed on.
     */
    @Test
    fun ratePromoShowsWhenTurnedOnAndOpensRateTheFight() {
        // Event 600101 moved to a few hours ago, and rate the fight turned on in remote config.
        val dir = data()
        // Formats a UTC instant the given number of hours before now, to the minute, in the same
        // pattern the data uses. At 12:30 UTC, format(6) gives 06:30 of that day.
        val format = { hours: Int -> DateTime.now(DateTimeZone.UTC).minusHours(hours).toString("yyyy-MM-dd'T'HH:mm'Z'") }
        // Every JSON file in the copy is rewritten, so the event's two times and the config flag
        // change wherever they appear. The start moves to six hours ago and the other time to
        // three hours ago.
        dir.walkTopDown().filter { it.isFile && it.name.endsWith(".json") }.forEach {
            it.writeText(it.readText().replace("2026-11-21T23:00Z", format(6)).replace("2026-11-22T04:00Z", format(3))
                .replace("\"is_rate_the_fight_active\": \"false\"", "\"is_rate_the_fight_active\": \"true\""))
        }
        serve(dir)
        val activity = open("ufcmma://event/UFC/600101")
        val list = tab(activity, 1, EventResultsFragment::class.java, "Vellani")
        // The promo row is added after the fights appear, so it is waited for on its own.
        idleUntil { list.rows().any { it.findViewById<View>(R.id.haveYourSayButton) != null } }

        list.rows().first { it.findViewById<View>(R.id.haveYourSayButton) != null }.findViewById<View>(R.id.haveYourSayButton).performClick()
        val next = started(activity)
        assertEquals("com.ralvilia.renbefen.RenbeFenActivity", next.component?.className)
        // Both ids go to the rate-the-fight screen as long extras; getLongExtra's 0 default makes
        // a missing extra fail.
        assertEquals(401101L, next.getLongExtra("fightId", 0))
        assertEquals(600101L, next.getLongExtra("eventId", 0))
    }

    @Test
    fun videosTabListsTheEventPlaylistAndOpensTheVideo() {
        serve(data())
        val activity = open("ufcmma://event/UFC/600102")
        // Position 2 is the videos page, returned once the event's countdown video is listed.
        val list = tab(activity, 2, DorlaRioFragment::class.java, "Cage Series 41 countdown: Reyne vs. Brannigan")
        // Only the videos of the event's playlist (remote config "playlists") are listed.
        assertFalse("Sokova: the road to January" in texts(list))

        row(list, "Cage Series 41 countdown: Reyne vs. Brannigan").performClick()
        val intent = started(activity)
        assertEquals("com.ralvilia.videos.VideoActivity", intent.component?.className)
        // The video is opened through its link, whose last segment is the video id.
        assertEquals("ufcmma://video/vidRV41aaa1", intent.dataString)
    }

    @Test
    fun failedEventCallShowsTheEmptyView() {
        // The empty folder gives the server nothing to answer with, so both the config fetch and
        // the event call fail.
        serve(folder.newFolder("empty"))
        val activity = open("ufcmma://event/UFC/600102")
        val empty = activity.findViewById<View>(R.id.emptyView)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        // With no event loaded, the header's name stays blank.
        assertEquals("", activity.findViewById<TextView>(R.id.eventName).text.toString())
    }

    @Test
    fun eventWithAnEmptyPlaylistShowsTheEmptyView() {
        val dir = data()
        val config = File(dir, "remote-config.json")
        // String.replace inserts an entry mapping event 600101 to a playlist before the first
        // entry of every array that opens with "[{". The quotes are escaped because the playlists
        // value is itself a JSON string inside the config.
        config.writeText(config.readText().replace("[{", "[{\\\"eventId\\\":600101,\\\"playlistId\\\":\\\"PLnoVideos\\\"},{"))
        serve(dir)
        val activity = open("ufcmma://event/UFC/600101")
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // These steps repeat tab's, inline, because tab waits for a row text and an empty playlist
        // shows no rows.
        idleUntil { pager.adapter != null }
        pager.currentItem = 2
        idleUntil { details(activity).childFragmentManager.fragments.any { it is DorlaRioFragment && it.view != null } }
        val page = details(activity).childFragmentManager.fragments.first { it is DorlaRioFragment }
        val empty = page.requireView().findViewById<View>(R.id.emptyView)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        // The list is hidden while the empty view shows, so the two never appear together.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.recyclerView).visibility)
    }
}
