package com.ralvilia.social

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.social.feed.FeedFragment
import com.ralvilia.ufcmma.R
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

/** The social screen opens on the feed and lists the posts the photo-sharing site serves. */
@RunWith(RobolectricTestRunner::class)
class SocialActivityTest {

    @get:Rule
    val data = TemporaryFolder()
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        val feed = data.newFolder("www.instagram.com").resolve("ufc.json")
        val edges = listOf("First" to "p1", "Second" to "p2").mapIndexed { i, (caption, code) ->
            """{"node": {"id": "${i + 1}", "shortcode": "$code", "display_url": "", "is_video": false,
              "edge_media_to_caption": {"edges": [{"node": {"text": "$caption post"}}]}}}"""
        }
        feed.writeText("""{"graphql": {"user": {"username": "ufc",
            "edge_owner_to_timeline_media": {"edges": [${edges.joinToString()}]}}}}""")
        server = ContentServer.start(data.root, 0)
        System.setProperty("app.content.url", server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty("app.content.url")
        server.stop()
    }

    @Test
    fun showsTheFeedPosts() {
        val activity = Robolectric.buildActivity(SocialActivity::class.java).setup().get()
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 10_000
        while (recyclerView.adapter?.itemCount != 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.socialFragment) is FeedFragment)
        assertEquals(View.VISIBLE, recyclerView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noInternetView).visibility)
        assertEquals(2, recyclerView.adapter?.itemCount)
        val first = recyclerView.getChildAt(0)
        assertEquals("@ufc", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("First post", first.findViewById<TextView>(R.id.body).text.toString())
    }
}
