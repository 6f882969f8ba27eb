/*
 * Robolectric tests of the home destination of MainActivity. Before each test, stubs/data is
 * copied into a temporary folder and the copy is served, so a test can overwrite one file, such as
 * the news or gallery data, without changing the shared stubs. The helpers lay out the home
 * RecyclerView and every RecyclerView inside its rows to collect TextViews, find the row holding a
 * given text, and wait until a condition on the list holds. The tests then click rows and check
 * the activity and data of the intent that is started.
 */
package com.ralvilia.main.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The home tab fills its news and gallery sections from the served data and opens what is tapped. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @get:Rule
    val data = TemporaryFolder()
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        File("stubs/data").copyRecursively(data.root)
        server = serveContent(data.root)
        // HttpURLConnection takes its default User-Agent from this system property; it is set for
        // the whole JVM, not just this test.
        System.setProperty("http.agent", "test")
    }

    @After
    fun stopServer() = stopServing(server)

    /** The home tab's list, once the condition on it holds. */
    private fun homeList(activity: MainActivity, condition: (RecyclerView) -> Boolean): RecyclerView {
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment
        // Checks the destination type before the !! below, so a wrong destination fails with an
        // assertion.
        assertTrue(home is HomeFragment)
        val list = home!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list is returned after the wait even if the wait gave up, so callers still assert on
        // their own.
        idleUntil { condition(list) }
        return list
    }

    /** Lays out the list and every list inside it, then gives the views that show texts. */
    private fun texts(view: View): List<TextView> = when (view) {
        is RecyclerView -> view.rows().flatMap { texts(it) }
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of the list (or of a list inside it) that holds the text. */
    private fun rowOf(list: RecyclerView, text: String) = rowOf(list, texts(list).first { it.text.toString() == text })

    /**
     * Climbs from the view through its parents until the parent is a RecyclerView, so the result
     * is the item of the nearest list; for a text in a nested carousel, that is the carousel's
     * item, not the outer row.
     */
    private fun rowOf(list: RecyclerView, shown: View): View {
        var view = shown
        while ((view.parent as View) !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Each call lays the rows out again through texts, so it sees content that arrived after an
     * earlier call.
     */
    private fun shows(list: RecyclerView, text: String) = texts(list).any { it.text.toString() == text }

    @Test
    fun newsSectionsShowTheLatestHeadlinesAndOpenTheArticleOrTheList() {
        // Seven headlines with ids 900001 to 900007; the day is "1" followed by the index, so
        // Headline 7 has the newest date.
        val headlines = (1..7).map { """{"id": ${900000 + it}, "title": "Headline $it", "published": "2026-12-1${it}T12:00:00Z"}""" }
        // Replaces the copied news file in this test's folder only.
        data.root.resolve("now.core.api.espn.com/v1/sports/mma/news.json").writeText("""{"headlines": [${headlines.joinToString()}]}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first five are the hero and the headlines under it, the rest the "Latest news" section.
        val list = homeList(activity) { shows(it, "Headline 7") }
        assertTrue((1..7).all { shows(list, "Headline $it") })
        assertTrue(shows(list, activity.getString(R.string.home_latest_news_title)))

        rowOf(list, "Headline 1").performClick()
        val article = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.news.NewsActivity", article.component?.className)
        assertEquals("ufcmma://news/900001", article.dataString)

        // The news button opens NewsActivity without data, that is, the list instead of one
        // article.
        texts(list).first { it.text.toString() == activity.getString(R.string.home_news_button_text) }.performClick()
        val all = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.news.NewsActivity", all.component?.className)
        assertEquals(null, all.data)
    }

    @Test
    fun galleryCarouselShowsTheFiveLatestGalleriesAndOpensTheAlbum() {
        // Seven gallery ids from 70007 down to 70001; the listing page links each one, and the
        // JSON gives each one a single image.
        val ids = (70007 downTo 70001)
        val site = data.root.resolve("www.sherdog.com")
        site.resolve("pictures.html").writeText(ids.joinToString("", "<ul>", "</ul>") { """<li><a href="/pictures/g-$it">$it</a></li>""" })
        site.resolve("pictures/json.json").writeText(ids.joinToString(", ", """{"items": [""", "]}") {
            """{"id": "$it", "totalImages": 1, "images": [{"title": "Photo $it", "description": "", "fullSize": "https://img.test/$it.jpg"}]}"""
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = homeList(activity) { shows(it, activity.getString(R.string.home_latest_galleries_title)) }
        // Every text is mapped to the list holding it, and the carousel is the first such list
        // whose first child has a gallery thumbnail.
        val galleries = texts(list).map { rowOf(list, it) }.map { it.parent as RecyclerView }
            .first { it.getChildAt(0).findViewById<View>(R.id.galleryThumbnail) != null }
        // Called only so that the carousel lays out its rows before its first child is clicked.
        texts(galleries)
        // Seven galleries are served, but the carousel is expected to hold only five.
        assertEquals(5, galleries.adapter?.itemCount)

        // The first child is 70007, the first gallery listed, so its album deep link carries that
        // id.
        galleries.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.galleries.GalleriesActivity", next.component?.className)
        assertEquals("ufcmma://gallery/70007", next.dataString)
    }

    @Test
    fun predictionPromoOpensThePredictorForTheUpcomingMainEvent() {
        // Uses the unchanged stubs, which hold the upcoming main event.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = homeList(activity) { shows(it, "Predict the main event") }
        rowOf(list, "Predict the main event").performClick()
        val predictor = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.predictor.PredictorActivity", predictor.component?.className)
        // getLongExtra returns the default 0 when an extra is missing, so a missing id fails here.
        assertEquals(600102L, predictor.getLongExtra("eventId", 0))
        assertEquals(401201L, predictor.getLongExtra("fightId", 0))
    }
}
