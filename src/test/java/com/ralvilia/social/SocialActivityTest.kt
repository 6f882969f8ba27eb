/*
 * Exercises the social feed screen under Robolectric against a local content server fed with a
 * generated JSON feed written into a temporary folder. Each test first calls serve to write the
 * feed and start the server, then open to launch the screen by its link and wait for the first
 * rows; captions reads the shown text back in order. The tests cover the layout per orientation,
 * pull to refresh, paging, the empty and offline views, and where a tap on a post leads. The
 * server is shared within one test and stopped after it.
 */
package com.ralvilia.social

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvilia.social.feed.FeedFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.idleUntilSettled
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
import java.time.Duration

/** The social screen opens on the feed and lists the posts the photo-sharing site serves. */
@RunWith(RobolectricTestRunner::class)
class SocialActivityTest {

    /**
     * A fresh temporary folder per test holds the served files, and the rule removes it
     * afterwards.
     */
    @get:Rule
    val data = TemporaryFolder()
    /**
     * Null until serve runs; tests that never call serve leave it null when stopServer runs.
     */
    private var server: ContentServer? = null

    /** Serves a feed of posts "Post 1".."Post n" (every third a video) and points the app at it. */
    private fun serve(posts: Int) {
        // Creates the folder named after the site's host if it is missing, then names the feed
        // file ufc.json inside it.
        val feed = data.root.resolve("www.instagram.com").apply { mkdirs() }.resolve("ufc.json")
        // is_video is true where i % 3 == 0: of 3 posts only post 3 is a video; of 15, posts 3, 6,
        // 9, 12 and 15. Each shortcode is p followed by the index, which the tap tests rely on.
        val edges = (1..posts).map { i ->
            """{"node": {"id": "$i", "shortcode": "p$i", "display_url": "", "is_video": ${i % 3 == 0},
              "edge_media_to_caption": {"edges": [{"node": {"text": "Post $i"}}]}}}"""
        }
        // joinToString separates the edges with commas; with zero posts the edges array is empty,
        // which gives an empty feed.
        feed.writeText("""{"graphql": {"user": {"username": "ufc",
            "edge_owner_to_timeline_media": {"edges": [${edges.joinToString()}]}}}}""")
        // The server starts only on the first call; a later call in the same test only rewrites
        // the feed file.
        server = server ?: serveContent(data.root)
    }

    @After
    fun stopServer() = stopServing(server)

    /** Opens the feed through its link, ufcmma://social, as a pushed message's tap does. */
    private fun open(): Pair<SocialActivity, RecyclerView> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ufcmma://social")).setPackage(context.packageName)
        val screen = context.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SocialActivity::class.java.name, screen.name)
        // The resolved class name makes the intent explicit while keeping the link as its data, as
        // the screen would receive it.
        val activity = Robolectric.buildActivity(SocialActivity::class.java, link.setClassName(screen.packageName, screen.name)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until at least one row is bound, so open suits only feeds with posts; the
        // empty-feed test builds the activity itself.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return activity to list
    }

    /**
     * Maps each row that list.rows gives to its body text, in the order rows returns them.
     */
    private fun captions(list: RecyclerView): List<String> =
        list.rows(100_000).map { it.findViewById<TextView>(R.id.body).text.toString() }

    @Test
    fun showsTheFeedPosts() {
        serve(2)
        val (activity, recyclerView) = open()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.socialFragment) is FeedFragment)
        assertEquals(View.VISIBLE, recyclerView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noInternetView).visibility)
        assertEquals(listOf("Post 1", "Post 2"), captions(recyclerView))
        val first = recyclerView.getChildAt(0)
        assertEquals("@ufc", first.findViewById<TextView>(R.id.title).text.toString())
        // Post 1 is not a video (1 % 3 is 1), so its play icon is hidden.
        assertEquals(View.GONE, first.findViewById<View>(R.id.playIcon).visibility)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsTwoColumns() {
        serve(3)
        val (_, list) = open()
        // The landscape qualifier switches the grid to two columns.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        // The returned captions are not used; only the call's effect on the list matters before
        // its third child is read.
        captions(list)
        // Child 2 is Post 3, the only video among three posts, so its play icon shows.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById<View>(R.id.playIcon).visibility)
    }

    @Test
    fun pullToRefreshReloadsTheFirstPageInPlace() {
        serve(2)
        val (activity, list) = open()
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Starts the refresh through the listener directly instead of through a swipe gesture.
        refresh(layout)
        idleUntilSettled()
        // The reload shows the same first page with each post once; the rows are not appended a
        // second time.
        assertEquals(listOf("Post 1", "Post 2"), captions(list))
    }

    @Test
    fun scrollingToTheEndAppendsTheNextPage() {
        serve(15)
        val (_, list) = open()
        // With 15 posts, the first page holds 12 rows, which leaves 3 for the next page.
        assertEquals(12, list.adapter?.itemCount)
        list.smoothScrollToPosition(11)
        // Five seconds of looper time let the smooth scroll reach the last row before the wait for
        // the next page begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleUntil { list.adapter?.itemCount == 15 }
        // All 15 captions in order show that the three new posts came after the first 12, with
        // none repeated.
        assertEquals((1..15).map { "Post $it" }, captions(list))
    }

    @Test
    fun anEmptyFeedShowsTheEmptyView() {
        serve(0)
        // Built without open, because open waits for a first row that an empty feed never gives.
        val activity = Robolectric.buildActivity(SocialActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.emptyView)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun anUnreachableSiteShowsTheNoInternetView() {
        // A host that no name server knows: the lookup fails as it does with no connection.
        System.setProperty("app.content.url", "http://unknown.invalid")
        val activity = Robolectric.buildActivity(SocialActivity::class.java).setup().get()
        val noInternet = activity.findViewById<View>(R.id.noInternetView)
        // The longer 30 second wait leaves room for the name lookup to fail.
        idleUntil(30_000) { noInternet.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noInternet.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun tapOpensThePostInThePhotoSharingApp() {
        serve(1)
        val (activity, list) = open()
        // Used only for its effect on the list before the first child is clicked.
        captions(list)
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The post link is built from Post 1's shortcode, p1.
        assertEquals("https://www.instagram.com/p/p1", started.dataString)
        // The intent names the photo-sharing app's package, so it targets that app alone.
        assertEquals("com.instagram.android", started.`package`)
    }

    @Test
    fun withoutThePhotoSharingAppTheTapOpensThePostInTheBrowser() {
        // Starting an intent that no installed activity takes throws, as on a device; only a browser is installed.
        val application = ApplicationProvider.getApplicationContext<Application>()
        // With activity checking on, starting an intent that nothing resolves throws instead of
        // only being recorded.
        shadowOf(application).checkActivities(true)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(application.packageManager).addActivityIfNotPresent(browser)
        // The browser takes VIEW intents with https data in the default category, which matches
        // the post link once no package is set.
        shadowOf(application.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        serve(1)
        val (activity, list) = open()
        captions(list)
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.instagram.com/p/p1", started.dataString)
        // A null package shows that the same link was opened without targeting the photo-sharing
        // app.
        assertNull(started.`package`)
    }

    /** Pulls the list down: runs the refresh listener the screen set on its refresh layout. */
    private fun refresh(layout: SwipeRefreshLayout) {
        // Reads the private mListener field by reflection to get the listener the screen
        // registered, and calls it as a pull would.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
