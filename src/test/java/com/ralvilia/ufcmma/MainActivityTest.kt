/*
 * Checks MainActivity's tab navigation and its handling of deeplink extras. The bottom navigation
 * must hold five items, and the nav host must open on HomeFragment with its list. Selecting the
 * events item must swap in EventsFragment. A fighter link must start FighterActivity with the link
 * as data, while malformed links start nothing. The visible tab is read as the nav host's primary
 * navigation fragment, which the navigation component sets to the current destination.
 */
package com.ralvilia.ufcmma

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvilia.main.MainActivity
import com.ralvilia.main.events.EventsFragment
import com.ralvilia.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen opens on the home tab under five bottom tabs, switches tabs and follows a link. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun shownTab(activity: MainActivity): Fragment? {
        // The cast throws, failing the test, if the mainNavigationFragment container holds
        // anything other than a NavHostFragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun opensOnHomeAndSwitchesTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(5, bottomNavigation.menu.size())
        assertTrue(shownTab(activity) is HomeFragment)
        assertNotNull(shownTab(activity)?.view?.findViewById<View>(R.id.recyclerView))

        // Setting selectedItemId goes through the same selection path as a tap. The looper must
        // idle before the fragment swap can be seen.
        bottomNavigation.selectedItemId = R.id.eventsFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownTab(activity) is EventsFragment)
    }

    @Test
    fun fighterLinkOpensTheFighterScreen() {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        val intent = Intent(context, MainActivity::class.java).putExtra("deeplink", "ufcmma://fighter/42")

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.fighter.FighterActivity", next.component?.className)
        assertEquals("ufcmma://fighter/42", next.dataString)
    }

    @Test
    fun aLinkWithNoIdOrAWrongOneOpensNothing() {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        // Covers a non-numeric id and a link with no path at all. Each link gets its own freshly
        // built activity and is used as the assert message, so a failure names it.
        for (link in listOf("ufcmma://fighter/abc", "ufcmma://news")) {
            val intent = Intent(context, MainActivity::class.java).putExtra("deeplink", link)

            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            assertNull(link, shadowOf(activity).nextStartedActivity)
        }
    }
}
