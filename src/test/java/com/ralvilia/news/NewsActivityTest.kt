package com.ralvilia.news

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvilia.news.article.ArticleFragment
import com.ralvilia.news.news.NewsFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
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

/** The news screen lists the headlines of the content server and opens an article from its link. */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start(File("stubs/data"), 0)
        System.setProperty("app.content.url", server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty("app.content.url")
        server.stop()
    }

    private fun shown(activity: NewsActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.newsNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** Runs the main looper until the condition holds, while the app's requests are answered. */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun texts(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString()
        }
    }

    @Test
    fun withNoDataShowsTheNewsListWithTheHeadlines() {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        val intent = Intent().setClassName(context.packageName, "com.ralvilia.news.NewsActivity")
        val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()

        val fragment = shown(activity)
        assertTrue(fragment is NewsFragment)
        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(4, list.adapter?.itemCount)
        val titles = texts(list)
        assertTrue(titles.toString(), "Reyne and Brannigan face off ahead of Cage Series 41" in titles)
        assertTrue(titles.toString(), "Sokova wants a title shot after Cage Series 42" in titles)
    }

    @Test
    fun articleLinkOpensTheArticle() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ufcmma://news/900103"))
            .setClassName(ApplicationProvider.getApplicationContext<UfcApplication>(), "com.ralvilia.news.NewsActivity")
        val activity = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()

        val fragment = shown(activity)
        assertTrue(fragment is ArticleFragment)
        val title = fragment!!.requireView().findViewById<TextView>(R.id.title)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("Sokova wants a title shot after Cage Series 42", title.text.toString())
    }
}
