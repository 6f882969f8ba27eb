/*
 * Builds a copy of the example data in which the main event ended a few hours ago, an older
 * finished event sits beside it, and the rate-the-fight flag is on. It then runs the app from its
 * launch screen into home. The test waits for the promo's button in the home list and checks that
 * it starts the rating screen with the fight and event ids.
 */
package com.ralvilia.renbefen

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.LaunchActivity
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.laidOut
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * With rate the fight turned on in remote config, home shows the promo of the main fight of the
 * event that ended in the last two days, and its button opens the rating slider for that fight.
 */
@RunWith(RobolectricTestRunner::class)
class RatingPromoTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        // The example data, with event 600101 moved to a few hours ago, an older finished event
        // beside it, and the flag turned on.
        val data = folder.newFolder("data")
        // Copied into a fresh folder so the rewrites never touch the shared example data.
        File("stubs/data").copyRecursively(data)
        // Formats the time the given number of hours before now, in UTC, in the minute-precision
        // form the data uses. format(6) and format(3) move the event's two timestamps to six and
        // three hours back.
        val format = { hours: Int -> DateTime.now(DateTimeZone.UTC).minusHours(hours).toString("yyyy-MM-dd'T'HH:mm'Z'") }
        // Every JSON file gets the same replacements, so the timestamps and the flag change
        // wherever they appear.
        data.walkTopDown().filter { it.isFile && it.name.endsWith(".json") }.forEach {
            it.writeText(it.readText()
                .replace("2026-11-21T23:00Z", format(6))
                .replace("2026-11-22T04:00Z", format(3))
                .replace("\"is_rate_the_fight_active\": \"false\"", "\"is_rate_the_fight_active\": \"true\""))
        }
        val scoreboard = File(data, "site.api.espn.com/apis/site/v2/sports/mma/ufc/scoreboard.json")
        // The older event is inserted as the first element of the events array. It is dated 24 ×
        // 20 = 480 hours (20 days) back and marked final, so it lies outside the two-day window
        // and the promo must still pick 600101.
        scoreboard.writeText(scoreboard.readText().replaceFirst("\"events\": [", """"events": [{"id": "600100",
            "name": "Cage Series 39: Older vs. Card", "shortName": "Cage Series 39", "date": "${format(24 * 20)}",
            "status": {"type": {"state": "post", "name": "STATUS_FINAL", "completed": true}}, "venues": [{"id": "3001"}]}, """))
        server = serveContent(data)
    }

    @After
    fun stopServer() = stopServing(server)

    @Test
    fun homePromoOpensTheRatingSlider() {
        // From the app's start, whose remote config fetch turns the flag on.
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        // commit writes synchronously, so the preference is in place before the launch activity is
        // created.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("onboarding", true).commit()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idleUntil { shadowOf(launch).peekNextStartedActivity() != null }
        // The intent that the launch screen started is fed into MainActivity, so home opens the
        // same way the app's start opens it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        val home: Fragment = host.childFragmentManager.primaryNavigationFragment!!
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)

        var button: View? = null
        // The promo row may arrive after the list first lays out. The button is captured inside
        // the wait, so the click goes to the view that was found.
        idleUntil { list.laidOut().findViewById<View>(R.id.haveYourSayButton).also { button = it } != null }
        assertNotNull(button)
        button!!.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.renbefen.RenbeFenActivity", next.component?.className)
        // Both ids are read as Long extras, with 0 returned if either is missing.
        assertEquals(401101L, next.getLongExtra("fightId", 0))
        assertEquals(600101L, next.getLongExtra("eventId", 0))
    }
}
