/*
 * Tests the More tab of the main screen under Robolectric, against a content server that is
 * started from stubs/data before each test and stopped after it. openMoreTab builds the main
 * activity and switches the bottom navigation to the More tab. rows collects the menu rows, keyed
 * by their description text, once a readiness check passes. click taps one row and returns the
 * intent the activity started. The two tests read the menu signed out and signed in through
 * FirebaseAuth, then check the screen or link that each entry opens.
 */
package com.ralvilia.main.more

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The More tab of the main screen: its account entries follow the sign-in state, its menu opens screens and links. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    /**
     * Started fresh for each test by startServer and stopped by stopServer, so served state does
     * not carry from one test to the next.
     */
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = serveContent(File("stubs/data"))
    }

    @After
    fun stopServer() = stopServing(server)

    private fun openMoreTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the main looper after setup so the activity's queued work runs before the tab is
        // switched; the second idle lets the switch to the More destination complete before any
        // view lookup.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The menu's rows by their texts, top to bottom, once they are ready (listed, by default). */
    private fun rows(activity: MainActivity, ready: (Map<String, View>) -> Boolean = { it.isNotEmpty() }): Map<String, View> {
        // Declared outside the idleUntil block, so the map from the last check that passed is what
        // gets returned.
        var rows = emptyMap<String, View>()
        idleUntil {
            // Rows with no item_description view are dropped before keying. associateBy keeps only
            // the last row when a text repeats.
            rows = activity.findViewById<RecyclerView>(R.id.recycler_more).rows(10_000)
                .filter { it.findViewById<TextView>(R.id.item_description) != null }
                .associateBy { it.findViewById<TextView>(R.id.item_description).text.toString() }
            // The default check waits only for some rows. Callers pass a check for a given entry
            // when the menu must first catch up with a sign-in change.
            ready(rows)
        }
        return rows
    }

    private fun click(activity: MainActivity, text: String): Intent {
        // getValue throws if no row has this text, so a missing entry fails the test here rather
        // than at an assertion.
        rows(activity).getValue(text).findViewById<View>(R.id.menu_item_container).performClick()
        // Each call takes the started intent off the shadow's queue, so successive clicks each see
        // their own intent. If the tap starts nothing, the value is null and the non-null return
        // type makes this line throw.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun signedOutTheMenuOffersLoginAndOpensScreensAndLinks() {
        val activity = openMoreTab()

        val texts = rows(activity).keys.toList()
        // Only the first six texts are checked in order. Fighters and Store fall outside those six
        // but must still be in the map, since click looks them up there.
        assertEquals(listOf("Log in", "Register", "Settings", "Archive", "News", "Galleries"), texts.take(6))
        assertTrue(texts.toString(), "Account" !in texts)

        val login = click(activity, "Log in")
        assertEquals("com.ralvilia.sso.SsoActivity", login.component?.className)
        assertEquals("ufcmma://login", login.dataString)
        assertEquals("ufcmma://register", click(activity, "Register").dataString)
        assertEquals("com.ralvilia.settings.SettingsActivity", click(activity, "Settings").component?.className)
        assertEquals("com.ralvilia.event.EventActivity", click(activity, "Archive").component?.className)
        assertEquals("com.ralvilia.news.NewsActivity", click(activity, "News").component?.className)
        assertEquals("com.ralvilia.galleries.GalleriesActivity", click(activity, "Galleries").component?.className)
        assertEquals("com.ralvilia.fighter.FighterActivity", click(activity, "Fighters").component?.className)
        val store = click(activity, "Store")
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://ufcstore.com", store.dataString)
        // The custom tabs session extra marks the store link as a custom tab launch rather than a
        // bare view intent.
        assertTrue(store.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun theAccountEntriesFollowTheSignInState() {
        val auth = FirebaseAuth.getInstance()
        // The account is created before the activity is built. The rows check below waits for the
        // Account entry, because the returned task may not have completed when the menu first
        // binds.
        auth.createUserWithEmailAndPassword("fan@example.com", "Octagon#2026")
        val activity = openMoreTab()

        assertEquals(listOf("Account", "Settings", "Archive"), rows(activity) { "Account" in it }.keys.take(3))
        val account = click(activity, "Account")
        assertEquals("com.ralvilia.sso.SsoActivity", account.component?.className)
        assertEquals("ufcmma://profile", account.dataString)

        // Sign-out happens on the live activity, so waiting for Log in shows the menu following
        // the auth change without the tab being reopened.
        auth.signOut()
        assertEquals(listOf("Log in", "Register", "Settings"), rows(activity) { "Log in" in it }.keys.take(3))
    }
}
