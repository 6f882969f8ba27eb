/*
 * Tests the rankings tab of the main screen against a content server that is built for each test
 * in a temporary folder. serve writes a remote config naming article 700 and a news feed that
 * holds that article with the given HTML, or an empty feed. It then starts the server and fetches
 * remote config, so it must run before openTab. openTab switches the bottom navigation to rankings
 * and reaches the RankingsFragment through the nav host's primary fragment. texts and row read the
 * laid-out rows by header title or fighter name. The tests cover the men's and women's switch and
 * its persistence, the row and header taps, and the empty view.
 */
package com.ralvilia.main.rankings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.fetchRemoteConfig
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

/**
 * The rankings tab of the main screen: the cards of the men's or the women's weight classes, read
 * from the rankings article that remote config names, and the switcher that changes the choice.
 */
@RunWith(RobolectricTestRunner::class)
class RankingsFragmentTest {

    /**
     * Holds the config and feed files that serve writes; the rule deletes them after each test.
     */
    @get:Rule
    val data = TemporaryFolder()

    /**
     * Null until serve runs; stopServer passes it on as it is.
     */
    private var server: ContentServer? = null

    @After
    fun stopServer() = stopServing(server)

    /** Serves a rankings article (id 700) with the given HTML, or none, and fetches remote config. */
    private fun serve(story: String?) {
        val root = data.root
        // The id is a string here but matches the numeric id 700 of the headline written below.
        File(root, "remote-config.json").writeText("""{"rankings_article_id": "700"}""")
        val news = File(root, "now.core.api.espn.com/v1/sports/mma/news.json")
        news.parentFile.mkdirs()
        // With no story, the headlines array is empty, so the configured article is absent from
        // the feed. The story is pasted into a JSON string unescaped, so it must hold no double
        // quotes or backslashes; the article HTML below uses single quotes for its attributes.
        val headlines = if (story == null) "" else
            """{"id": 700, "type": "Story", "headline": "Rankings", "published": "2026-11-24T12:00:00Z", "story": "$story"}"""
        news.writeText("""{"headlines": [$headlines]}""")
        server = serveContent(root)
        // Called only after serveContent, so the config file written above is already being served
        // when it is fetched.
        fetchRemoteConfig()
    }

    /** Opens the main screen and its rankings tab. */
    private fun openTab(): RankingsFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The looper is not drained before the switch here; the tab switch and the creation of the
        // fragment are completed by the idle below.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.rankingsFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        // primaryNavigationFragment is the destination on screen, and the cast fails the test if
        // some other fragment is shown.
        return host.childFragmentManager.primaryNavigationFragment as RankingsFragment
    }

    private fun list(tab: RankingsFragment) = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /** The weight-class titles and fighter names shown, in order. */
    private fun texts(list: RecyclerView): List<String> = list.rows().mapNotNull {
        (it.findViewById<TextView?>(R.id.headerTitle) ?: it.findViewById<TextView?>(R.id.fighter))?.text?.toString()
    }

    /**
     * Returns the first row whose view with this id shows exactly the text. first throws if there
     * is none, so a misspelt name fails here.
     */
    private fun row(list: RecyclerView, text: String, id: Int): View =
        list.rows().first { it.findViewById<TextView?>(id)?.text?.toString() == text }

    private fun fighter(id: Long, name: String, arrow: String) =
        "<h3><img src='/i/$arrow.png'> <a href='/mma/fighter/_/id/$id/x'>$name</a></h3>"

    /**
     * One men's and one women's class with two fighters each. The headings are upper case with a
     * weight range, while the expected texts are titles such as "Women's strawweight", so the
     * assertions also cover how headings become titles.
     */
    private val article =
        "<h2>LIGHTWEIGHT (up to 155 pounds)</h2>" +
            fighter(3100001, "Marco Vellani", "sw_ye_40") + fighter(3100002, "Dario Quist", "rd-arrow") +
            "<h2>WOMEN'S STRAWWEIGHT (up to 115 pounds)</h2>" +
            fighter(3100005, "Lena Sokova", "sw_ye_40") + fighter(3100006, "Paula Dranet", "gn-arrow")

    @Test
    fun showsTheKeptChoiceOfCardsAndTheSwitcherChangesAndKeepsIt() {
        // The women's cards show first here, before any switch, even though the men's class comes
        // first in the article.
        serve(article)
        // The rankings load as soon as the tab shows: nothing stops or refreshes it first.
        val tab = openTab()
        val list = list(tab)
        idleUntil { texts(list).contains("Lena Sokova") }
        val switcher = tab.requireView().findViewById<TextView>(R.id.rankingsSwitcher)
        val women = listOf("Women's strawweight", "Lena Sokova", "Paula Dranet")
        assertEquals(women, texts(list))
        // The switcher's label names the other choice: it reads the men's label while women's
        // cards show, and the women's label after the switch.
        assertEquals(tab.getString(R.string.rankings_switcher_button_text_mens), switcher.text.toString())

        switcher.performClick()
        idleUntil { texts(list).contains("Marco Vellani") }
        val men = listOf("Lightweight", "Marco Vellani", "Dario Quist")
        assertEquals(men, texts(list))
        assertEquals(tab.getString(R.string.rankings_switcher_button_text_womans), switcher.text.toString())

        // The choice is kept: the tab opened again shows the men's cards.
        val again = list(openTab())
        // Waits only for any rows, so a lost choice would show the women's texts and fail the
        // assertion below.
        idleUntil { texts(again).isNotEmpty() }
        assertEquals(men, texts(again))
    }

    @Test
    fun aRowOpensTheFighterAndFullTableOpensTheWeightClass() {
        serve(article)
        val tab = openTab()
        val list = list(tab)
        idleUntil { texts(list).contains("Paula Dranet") }

        // The click goes to the row's container view, not to the row itself.
        row(list, "Paula Dranet", R.id.fighter).findViewById<View>(R.id.container).performClick()
        val fighter = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("com.ralvilia.fighter.FighterActivity", fighter.component?.className)
        assertEquals("ufcmma://fighter/3100006", fighter.dataString)

        // The header's button opens the full table and passes the class as the rankingsType extra,
        // here WomensStrawWeight for the strawweight header.
        row(list, "Women's strawweight", R.id.headerTitle).findViewById<View>(R.id.headerButton).performClick()
        val table = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("com.ralvilia.rankings.RankingsActivity", table.component?.className)
        assertEquals("WomensStrawWeight", table.getStringExtra("rankingsType"))
    }

    @Test
    fun anArticleWithNoRankingsShowsTheEmptyView() {
        // The paragraph has no weight-class headings or fighter links; the test expects no cards,
        // the empty view and a hidden list.
        serve("<p>No rankings this week.</p>")
        val tab = openTab()
        val empty = tab.requireView().findViewById<View>(R.id.emptyView)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, list(tab).visibility)
    }

    @Test
    fun aFailedCallShowsTheEmptyViewInsteadOfTheList() {
        // The article that remote config names is not on the server: the call fails with 404.
        serve(null)
        val tab = openTab()
        val empty = tab.requireView().findViewById<View>(R.id.emptyView)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        // Only the absence of rows is checked here, not the list's visibility as in the test
        // above.
        assertTrue(texts(list(tab)).isEmpty())
    }
}
