package com.ralvilia.news

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.ralvilia.news.article.ArticleFragment
import com.ralvilia.news.news.NewsFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.idleUntilSettled
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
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
import java.time.Duration

/** The news screen lists the served headlines, pages and refreshes them, and shows an article. */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    /**
     * The feed is written here and removed after each test.
     */
    @get:Rule
    val data = TemporaryFolder()
    private var server: ContentServer? = null

    /**
     * Serves headlines 900001.."900000+count" titled "Headline n"; article 900001 has a video and
     * names 900002 as related, which names 900003.
     */
    private fun serve(count: Int) {
        // The published day is a leading 1 followed by n % 10, so each headline's day follows its
        // number; the article test reads headline 2's day back in its date.
        val headlines = (1..count).map { n ->
            val id = 900000 + n
            // Only headline 1 carries a video link, so only the article for 900001 shows its web
            // view.
            val video = if (n == 1) """, "video": [{"links": {"source": {"href": "https://video.test/clip$n"}}}]""" else ""
            // Headlines 1 and 2 each name the next id as related: 900001 names 900002, and 900002
            // names 900003. With serve(2), 900003 is not in the feed.
            val related = if (n <= 2) """, "related": [{"id": ${id + 1}}]""" else ""
            """{"id": $id, "title": "Headline $n", "description": "About $n", "byline": "Writer $n",
               "published": "2026-12-1${n % 10}T12:00:00Z", "story": "<p>Story $n.</p>",
               "links": {"web": {"href": "https://news.test/story/$id"}}$video$related}"""
        }
        data.root.resolve("now.core.api.espn.com/v1/sports/mma").apply { mkdirs() }
            .resolve("news.json").writeText("""{"headlines": [${headlines.joinToString()}]}""")
        server = serveContent(data.root)
    }

    @After
    fun stopServer() = stopServing(server)

    private fun open(link: String? = null): NewsActivity {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        // Without a link, a plain intent opens the list. With one, ACTION_VIEW and the link lead
        // straight to an article. setClassName makes the intent explicit in both cases.
        val intent = (if (link == null) Intent() else Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .setClassName(context.packageName, "com.ralvilia.news.NewsActivity")
        return Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
    }

    private fun shown(activity: NewsActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.newsNavigationFragment) as NavHostFragment
        // The primary navigation fragment is the destination on screen, so it changes as the tests
        // move between the list and an article.
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The titles of the list's rows, all laid out. */
    private fun titles(list: RecyclerView): List<String> =
        list.rows(100_000).mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }

    private fun newsList(activity: NewsActivity): RecyclerView {
        val fragment = shown(activity)
        assertTrue(fragment is NewsFragment)
        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Returns once the adapter has any item; callers read titles or counts afterwards.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** The article screen once its title shows. */
    private fun article(activity: NewsActivity): View {
        val fragment = shown(activity)
        assertTrue(fragment is ArticleFragment)
        val view = fragment!!.requireView()
        idleUntil { view.findViewById<TextView>(R.id.title).text.isNotEmpty() }
        return view
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun listShowsTheHeadlinesAndPullToRefreshReloadsThemInPlace() {
        serve(3)
        val activity = open()
        val list = newsList(activity)
        assertEquals(listOf("Headline 1", "Headline 2", "Headline 3"), titles(list))
        // The first headline is the hero across both columns, the others take one column each.
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(2, 1, 1), (0..2).map { spans.getSpanSize(it) })

        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // The refresh listener is read from the private mListener field so that onRefresh can be
        // called directly, as a pull would call it. The test depends on the library keeping that
        // field name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the reload settles, the same three titles are expected, so the reload replaces the
        // rows rather than appending to them.
        idleUntilSettled()
        assertEquals(listOf("Headline 1", "Headline 2", "Headline 3"), titles(list))
    }

    @Test
    fun scrollingToTheEndAppendsTheNextPage() {
        // Fourteen headlines with a first page of ten leave four for the next page, so the count
        // goes from 10 to 14 once the end is reached.
        serve(14)
        val list = newsList(open())
        assertEquals(10, list.adapter?.itemCount)
        list.smoothScrollToPosition(9)
        // Five seconds of looper time let the smooth scroll run to position 9 before waiting for
        // the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleUntil { list.adapter?.itemCount == 14 }
        assertEquals((1..14).map { "Headline $it" }, titles(list))
    }

    @Test
    fun tappingAHeadlineOpensItsArticle() {
        serve(3)
        val activity = open()
        val list = newsList(activity)
        // Called only to lay out the rows, so getChildAt(1) is the view of the second headline.
        titles(list)
        // Child 1 is headline 2, so the article should show 900002's title, byline and day.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = article(activity)
        assertEquals("Headline 2", text(view, R.id.title))
        assertEquals("Writer 2", text(view, R.id.author))
        assertEquals("12 Dec 2026", text(view, R.id.date))
        // trim drops the whitespace around the paragraph's text.
        assertEquals("Story 2.", text(view, R.id.content).trim())

        // The toolbar's back arrow returns to the list.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity) is NewsFragment)
    }

    @Test
    fun anEmptyListShowsTheEmptyView() {
        // Zero headlines give an empty headlines array.
        serve(0)
        val empty = open()
        idleUntil { empty.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.emptyView).visibility)
    }

    @Test
    fun anUnreachableServerShowsTheNoInternetView() {
        // A host that no name server knows: the lookup fails as it does with no connection.
        System.setProperty("app.content.url", "http://unknown.invalid")
        val activity = open()
        val noInternet = activity.findViewById<View>(R.id.noInternetView)
        // Passes a larger wait limit than the other tests, since the failed name lookup has to
        // finish first.
        idleUntil(30_000) { noInternet.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noInternet.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun articleLinkShowsTheArticleWithItsVideoAndSharesItsLink() {
        serve(2)
        // The link names 900001, the only headline with a video, so the web view is visible and
        // loads the video's source link.
        val activity = open("ufcmma://news/900001")
        val view = article(activity)
        assertEquals("Headline 1", text(view, R.id.title))
        val webView = view.findViewById<WebView>(R.id.webview)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals("https://video.test/clip1", shadowOf(webView).lastLoadedUrl)

        view.findViewById<View>(R.id.shareButton).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The share button starts a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is the headline's web link.
        assertEquals("https://news.test/story/900001", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun tappingARelatedArticleLoadsItInPlace() {
        // Three headlines are needed so that both hops of the related chain exist.
        serve(3)
        val activity = open("ufcmma://news/900001")
        val view = article(activity)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        // At least two items are needed, because the related carousel comes after the article's
        // first item.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        titles(list)
        // The carousel is taken as a direct RecyclerView child if there is one, otherwise as the
        // recyclerView view inside child 1.
        val carousel = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull()
            ?: list.getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Headline 2"), titles(carousel))
        carousel.getChildAt(0).performClick()
        idleUntil { text(view, R.id.title) == "Headline 2" }
        assertEquals("Headline 2", text(view, R.id.title))
        // Headline 2 has no video, so loading it in place hides the web view.
        assertEquals(View.GONE, view.findViewById<View>(R.id.webview).visibility)
        // The carousel now holds the related articles of the article shown.
        idleUntil { titles(carousel) == listOf("Headline 3") }
        assertEquals(listOf("Headline 3"), titles(carousel))
    }

    @Test
    fun theDarkModeSwitchIsKeptAndColoursTheArticle() {
        serve(1)
        // Dark mode is on when the article first shows: the test waits for the switch to be
        // checked and then expects a black background.
        val activity = open("ufcmma://news/900001")
        val view = article(activity)
        val switch = view.findViewById<CompoundButton>(R.id.darkSwitch)
        val container = view.findViewById<View>(R.id.container)
        idleUntil { switch.isChecked }
        assertEquals(Color.BLACK, (container.background as ColorDrawable).color)

        switch.performClick()
        idleUntil { (container.background as ColorDrawable).color == Color.WHITE }
        assertFalse(switch.isChecked)
        assertEquals(Color.WHITE, (container.background as ColorDrawable).color)
        // The default passed is true, so reading false shows the off state was written, not merely
        // absent.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("darkMode", true))
    }

    @Test
    fun aMissingArticleShowsTheLoadingError() {
        serve(1)
        // 900009 is not in a one-headline feed, so loading the article fails and a snackbar shows
        // the loading error.
        val activity = open("ufcmma://news/900009")
        // The snackbar_text view from the material library exists only while a snackbar shows, so
        // the wait looks for its presence.
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.error_loading_failed_message),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }
}
