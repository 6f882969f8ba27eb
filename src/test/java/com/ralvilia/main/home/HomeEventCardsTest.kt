/*
 * A single Robolectric test of home's upcoming event card. The shared stubs/data folder is served
 * directly, from a path relative to the working directory, and the server is stopped after the
 * test. The test waits on the home destination's list until a card named "Cage Series 41" is laid
 * out, then clicks it and checks the EventActivity deep link it starts.
 */
package com.ralvilia.main.home

import android.view.View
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

    /**
     * Set in the Before method and stopped in the After method for each test.
     */
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = serveContent(File("stubs/data"))
    }

    @After
    fun stopServer() = stopServing(server)

    /**
     * Returns the first row whose eventName text matches, or null; rows without that view fail the
     * comparison through the safe calls.
     */
    private fun eventCard(list: RecyclerView, name: String): View? =
        list.rows().firstOrNull { it.findViewById<TextView>(R.id.eventName)?.text?.toString() == name }

    @Test
    fun upcomingEventCardOpensTheEventCentre() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var card: View? = null
        // The condition also stores the card it finds, so the card is not searched for again after
        // the wait.
        idleUntil { eventCard(list, "Cage Series 41").also { card = it } != null }

        card!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.event.EventActivity", intent.component?.className)
        // The deep link joins the competition and the event id of that card.
        assertEquals("ufcmma://event/UFC/600102", intent.dataString)
    }
}
