package com.ralvilia.galleries

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.galleries.landing.GalleryLandingFragment
import com.ralvilia.ufcmma.R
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

/** Started with no link, the galleries screen lists the example galleries from the local server. */
@RunWith(RobolectricTestRunner::class)
class GalleriesActivityTest {

    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = ContentServer.start(File("stubs/data"), 0)
        System.setProperty("app.content.url", server.url())
        System.setProperty("http.agent", "test")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.content.url")
    }

    @Test
    fun showsTheGalleryList() {
        val activity = Robolectric.buildActivity(GalleriesActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.galleriesNavigationFragment) as NavHostFragment
        val shown: Fragment? = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is GalleryLandingFragment)

        val list = shown!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val titles = waitForTitles(list, 3)
        assertEquals(
            listOf("Tomas Reyne weighs in at 170.", "Vellani lands the left hook.", "Vellani and Quist face off."),
            titles
        )
    }

    /** Lets the main looper and the background loads run until the list shows count gallery titles. */
    private fun waitForTitles(list: RecyclerView, count: Int): List<String> {
        var titles = emptyList<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (titles.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            titles = (0 until list.childCount)
                .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
        }
        return titles
    }
}
