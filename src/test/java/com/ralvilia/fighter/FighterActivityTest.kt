/*
 * Exercises the fighter screen under Robolectric against a local server that answers from the
 * example data; the server is started before and stopped after every test. start builds the
 * activity with or without a link, and shown reads the fragment the navigation host displays.
 * search waits for the list, then types into the search field, which is one of the list's rows.
 * page selects a tab of the profile's pager and returns its fragment, while texts and rowTexts
 * read what the rows show. Tests wait on those texts with idleUntil before asserting.
 */
package com.ralvilia.fighter

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvilia.fighter.fighterlist.FighterListFragment
import com.ralvilia.fighter.parent.FighterParentFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.laidOut
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import com.ralvilia.ufcmma.texts
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The fighter screens: the search (no link) and a fighter's profile (ufcmma://fighter/{id}). */
@RunWith(RobolectricTestRunner::class)
class FighterActivityTest {

    /**
     * Set by startServer before each test.
     */
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        // Serves the shared example folder itself; no test in this class writes to it.
        server = serveContent(File("stubs/data"))
    }

    @After
    fun stopServer() = stopServing(server)

    /**
     * With no link the intent has no data, and the first test shows that this opens the fighter
     * list.
     */
    private fun start(link: String? = null): FighterActivity {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        // link?.let(Uri::parse) yields null when there is no link, leaving the intent's data
        // unset.
        val intent = Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))
            .setClassName(context.packageName, "com.ralvilia.fighter.FighterActivity")
        return Robolectric.buildActivity(FighterActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the fragment the navigation host shows, or null when it shows none.
     */
    private fun shown(activity: FighterActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fighterNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The texts that the list's rows show in the view with the given id. */
    private fun texts(list: RecyclerView, id: Int): List<String> =
        list.rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    private fun search(activity: FighterActivity, query: String): RecyclerView {
        val list = shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the list has a child, a named row or an adapter item, so that the row
        // holding the search field can be found below.
        idleUntil { list.childCount > 0 || texts(list, R.id.fighterName).isNotEmpty() || list.adapter!!.itemCount > 0 }
        val searchView = list.rows()
            .first { it.findViewById<SearchView>(R.id.search) != null }.findViewById<SearchView>(R.id.search)
        // Passing false for submit only changes the text, so the screen's query listener starts
        // the search. Callers wait for its results themselves.
        searchView.setQuery(query, false)
        return list
    }

    /**
     * Searches for one fighter, checks the single match and the kept query, then taps the match
     * and waits for the profile fragment in the same activity.
     */
    @Test
    fun searchListsTheMatchingFightersAndATapOpensTheProfile() {
        val activity = start()
        assertTrue(shown(activity) is FighterListFragment)

        val list = search(activity, "vellani")
        // idleUntil returns whether its condition came true, and assertTrue turns a timeout into a
        // failure.
        assertTrue(idleUntil { texts(list, R.id.fighterName).isNotEmpty() })
        assertEquals(listOf("Marco Vellani"), texts(list, R.id.fighterName))
        // The search field, above the results, still holds the query.
        assertEquals("vellani", list.rows().firstNotNullOf { it.findViewById<SearchView>(R.id.search) }.query.toString())

        val row = list.rows().first { it.findViewById<View>(R.id.fighterName) != null }
        // The tap navigates inside this activity, so the profile is read from shown rather than
        // from a started intent.
        row.performClick()
        assertTrue(idleUntil { shown(activity) is FighterParentFragment })
        val header = shown(activity)!!.requireView().findViewById<TextView>(R.id.fighterName)
        assertTrue(idleUntil { header.text.isNotEmpty() })
        assertEquals("Marco Vellani", header.text.toString())
    }

    /** The profile's page at the given tab, once the fighter has loaded. */
    private fun page(activity: FighterActivity, tab: Int): Fragment {
        // The profile fragment must already be shown, otherwise the !! fails.
        val parent = shown(activity)!!
        val pager = parent.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)
        // The pager gets its adapter only once the fighter has loaded.
        assertTrue(idleUntil { pager.adapter != null })
        pager.currentItem = tab
        // Idling the main looper runs the page change, so the selected page fragment is attached
        // before the caller reads its view.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the adapter's fragment for the tab; the cast fails if the pager uses another
        // adapter type.
        return (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(tab)
    }

    /** The non-empty texts of the page's list, each shown by a visible view. */
    private fun rowTexts(fragment: Fragment): List<String> = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .laidOut().texts().filter { it.text.isNotEmpty() && it.visibility == View.VISIBLE }.map { it.text.toString() }

    /**
     * Checks that two letters list nobody even after the search's wait has passed, and that a
     * third letter brings results.
     */
    @Test
    fun searchRunsFromTheThirdLetter() {
        val activity = start()
        val list = search(activity, "ve")
        // Past the debounce and a search's time, two letters have listed nobody.
        repeat(10) {
            // Each pass moves the looper clock on 100 ms, running delayed posts, and sleeps 50 ms
            // of real time for background work. Ten passes add up to one second of looper time and
            // half a second of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // An empty list here shows that no search ran for two letters.
        assertEquals(emptyList<String>(), texts(list, R.id.fighterName))
        // Adding the third letter to the same field is enough to start a search.
        search(activity, "vel")
        assertTrue(idleUntil { texts(list, R.id.fighterName).isNotEmpty() })
    }

    /**
     * A query that matches nobody shows the screen's empty view with its message. A later matching
     * search hides the view again.
     */
    @Test
    fun searchWithNoMatchShowsTheEmptyView() {
        val activity = start()
        val list = search(activity, "zzz")
        val empty = shown(activity)!!.requireView().findViewById<View>(R.id.emptyView)
        assertTrue(idleUntil { empty.visibility == View.VISIBLE })
        // The empty view's body text names the no-match case.
        assertEquals("No fighters found", empty.findViewById<TextView>(R.id.empty_state_body).text.toString())
        // The search field, the list's header, stays for the next search.
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(emptyList<String>(), texts(list, R.id.fighterName))
        search(activity, "vel")
        assertTrue(idleUntil { texts(list, R.id.fighterName).isNotEmpty() })
        // Results from the next search hide the empty view again.
        assertEquals(View.GONE, empty.visibility)
    }

    /**
     * The server is stopped before the screen starts, so every call is refused.
     */
    @Test
    fun profileWithTheServerDownShowsTheEmptyView() {
        // A refused connection is not an offline phone: the profile shows its empty view.
        server.stop()
        val view = shown(start("ufcmma://fighter/3100001"))!!.requireView()
        assertTrue(idleUntil { view.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE })
        // With no fighter loaded, the header name stays blank.
        assertEquals("", view.findViewById<TextView>(R.id.fighterName).text.toString())
    }

    /**
     * Opens the profile from a link and checks the header's name and nickname and the three tab
     * titles, in order.
     */
    @Test
    fun fighterLinkOpensTheProfileWithItsHeaderAndTabs() {
        val activity = start("ufcmma://fighter/3100001")
        val parent = shown(activity)
        assertTrue(parent is FighterParentFragment)
        val view = parent!!.requireView()
        assertTrue(idleUntil { view.findViewById<TextView>(R.id.fighterName).text.isNotEmpty() })
        assertEquals("Marco Vellani", view.findViewById<TextView>(R.id.fighterName).text.toString())
        assertEquals("The Anvil", view.findViewById<TextView>(R.id.nickname).text.toString())
        val tabs = view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // Reads each tab's title by position, so the order of the tabs is part of the check.
        assertEquals(listOf("Profile", "Last fights", "News"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun profileTabShowsRecordAccuracyAndStats() {
        // Tab 0 is the profile page.
        val profile = page(start("ufcmma://fighter/3100001"), 0)
        // The record card and the stats cards come from two calls: both are waited for.
        assertTrue(idleUntil { rowTexts(profile).containsAll(listOf("Record", "Strengths")) })
        // The list is read once, after both calls have filled it.
        val texts = rowTexts(profile)
        // 19 wins, 3 losses, no draws: 22 fights.
        assertTrue(texts.toString(), texts.containsAll(listOf("Record", "22", "19", "3")))
        // Striking 51 %, takedowns 40 %.
        assertTrue(texts.toString(), texts.containsAll(listOf("51%", "40%")))
        // The country and the gym come from the same profile data.
        assertTrue(texts.toString(), texts.containsAll(listOf("Italy", "North Gate Gym")))
        val chart = profile.requireView().findViewById<com.github.mikephil.charting.charts.RadarChart>(R.id.chart)
        // Chart data being set shows the radar chart received the fighter's stats.
        assertTrue(chart.data != null)
    }

    /**
     * Checks the last fights list and that only the opponent's portrait starts a profile.
     */
    @Test
    fun lastFightsTabListsTheFightsAndATapOnTheOpponentOpensHim() {
        val activity = start("ufcmma://fighter/3100001")
        val fights = page(activity, 1)
        // The heading is built from the fighter's first name.
        assertTrue(idleUntil { "Marco's last five fights" in rowTexts(fights) })
        assertTrue(rowTexts(fights).toString(), rowTexts(fights).containsAll(listOf("Dario", "Quist", "Round 2 - 3:12", "Win")))

        val list = fights.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first row with a second portrait is a fight card; rows without one are skipped.
        val card = list.rows().first { it.findViewById<View>(R.id.fighterTwoImage) != null }
        // Marco's own portrait opens nothing; Dario's opens his profile.
        card.findViewById<View>(R.id.fighterOneImage).performClick()
        // Null means the first portrait started nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        card.findViewById<View>(R.id.fighterTwoImage).performClick()
        assertEquals("ufcmma://fighter/3100002", shadowOf(activity).nextStartedActivity.data.toString())
    }

    /**
     * Checks the first news page and paging to the second, and that a tap starts the article.
     */
    @Test
    fun newsTabListsTheFightersNewsPagesOnAndATapOpensTheArticle() {
        val activity = start("ufcmma://fighter/3100001")
        val news = page(activity, 2)
        // The page's view may be made again when the profile reloads, so the list is looked up each time.
        val list = { news.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        // The lambda looks the list up again on every use, because the page's view may be rebuilt.
        assertTrue(idleUntil { texts(list(), R.id.title).isNotEmpty() })
        // Ten stories a page (and the footer); the other fighter's story is not among them.
        assertEquals(11, list().adapter!!.itemCount)
        assertEquals("Vellani stops Quist in the second round", texts(list(), R.id.title).first())
        // rowTexts reads every visible text in the list, so the other fighter's story being absent
        // shows it was filtered out.
        assertTrue("Quist wants a rematch" !in rowTexts(news))

        // Scrolled near the end of a short list, the list asks for the next page: the last two stories.
        list().run {
            // The list is laid out before and after jumping to its last row, so the scroll below
            // starts from bound rows.
            laidOut(40)
            scrollToPosition(10)
            laidOut(40)
            // A small scroll fires the list's scroll callbacks, which is what triggers the
            // next-page request.
            smoothScrollBy(0, 10)
        }
        // 11 + 2 = 13: the second page's two stories join the ten stories and the footer.
        assertTrue(idleUntil { list().adapter!!.itemCount == 13 })

        // Back at the top, the first row is the first story, which starts its article link.
        list().scrollToPosition(0)
        list().rows().first().performClick()
        assertEquals("ufcmma://news/910112", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
