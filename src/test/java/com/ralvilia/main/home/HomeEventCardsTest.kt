package com.ralvilia.main.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Home's upcoming event card, filled from the example events, opens that event's centre. */
@RunWith(RobolectricTestRunner::class)
class HomeEventCardsTest {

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

    private fun eventCard(list: RecyclerView, name: String): View? {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.eventName)?.text?.toString() == name }
    }

    @Test
    fun upcomingEventCardOpensTheEventCentre() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var card: View? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            card = eventCard(list, "Cage Series 41")
            if (card != null) break
            Thread.sleep(50)
        }

        card!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.event.EventActivity", intent.component?.className)
        assertEquals("ufcmma://event/UFC/600102", intent.dataString)
    }
}
