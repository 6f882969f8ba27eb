package com.ralvilia.onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.factories.onboardingsearch.SearchFragment
import com.ralvilia.onboarding.caltavik.CaltaVikFragment
import com.ralvilia.onboarding.createaccount.CreateAccountFragment
import com.ralvilia.onboarding.privacypolicy.PrivacyPolicyFragment
import com.ralvilia.onboarding.welcome.WelcomeFragment
import com.ralvilia.ufcmma.LaunchActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Onboarding as a first run meets it (welcome, favourite-fighter picker, fighter search, create account,
 * privacy policy) and as settings open it (ufcmma://caltavik), on the example data of the content server.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private lateinit var server: ContentServer
    /**
     * Declared as getters, so each use reads the application context of the test that is running.
     */
    private val context get() = ApplicationProvider.getApplicationContext<UfcApplication>()
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(context)

    @Before
    fun startServer() {
        server = serveContent(File("stubs/data"))
    }

    @After
    fun stopServer() = stopServing(server)

    private fun shownFragment(activity: OnboardingActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.onboardingNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Advances the main looper by 200 ms rather than only running tasks already due, so short
        // delayed posts after the tap also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Runs the launch screen, which fetches the remote settings (the rankings article among them), and returns what it opens. */
    private fun launch(): Intent {
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        // Each nextStartedActivity call removes the intent it returns, so the first non-null one
        // is stored when the wait ends.
        idleUntil { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        // next is a captured var, so the non-null assertion is still needed after the wait.
        return next!!
    }

    /** Starts onboarding as a first run does and goes on from the welcome screen to the loaded picker. */
    private fun openPicker(): OnboardingActivity {
        // Built from the launch intent, so onboarding starts as it does on a first run.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, launch()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, R.id.getStartedButton)
        waitForChampions(activity)
        return activity
    }

    private fun waitForChampions(activity: OnboardingActivity) {
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Waits on the adapter count only; shownNames reads the laid-out children afterwards.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Reads only the laid-out children, so fighters off screen are not included, and each child
     * must have a name view.
     */
    private fun shownNames(activity: OnboardingActivity) = activity.findViewById<RecyclerView>(R.id.list).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    /**
     * On the picker this button is Next, so this saves the centred fighter and goes on to create
     * account.
     */
    private fun openCreateAccount(): OnboardingActivity = openPicker().also { click(it, R.id.button) }

    @Test
    fun welcomeLeadsToTheFighterPicker() {
        // No fighters load, so none is centred when Next is tapped.
        System.setProperty("app.content.url", "http://unknown.invalid")
        // Built with no intent, unlike openPicker, so the launch screen and its remote settings
        // are skipped.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val getStarted = activity.findViewById<Button>(R.id.getStartedButton)
        assertEquals(activity.getString(R.string.welcome_get_started_button_label), getStarted.text.toString())
        assertTrue(shownFragment(activity) is WelcomeFragment)

        getStarted.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shownFragment(activity) is CaltaVikFragment)
        val next = activity.findViewById<Button>(R.id.button)
        assertEquals(activity.getString(R.string.fighter_selection_next), next.text.toString())

        // A tap that picks nobody leaves Next usable for when the fighters are there.
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownFragment(activity) is CaltaVikFragment)
        // After a tap with nobody picked, Next stays on the picker and stays enabled.
        assertTrue(next.isEnabled)
    }

    @Test
    fun thePickerSavesTheCentredChampionAndGoesOn() {
        val activity = openPicker()
        val names = shownNames(activity)
        // The first two laid-out names give the order of the example champions; the first is the
        // centred one that the next tap saves.
        assertEquals(listOf("Marco Vellani", "Tomas Reyne"), names.take(2))

        click(activity, R.id.button)

        assertTrue(shownFragment(activity) is CreateAccountFragment)
        // The saved value is the id the centred champion has in the example data.
        assertEquals(3100001L, preferences.getLong("favouriteFighter", 0L))
    }

    @Test
    fun openedFromSettingsFinishKeepsTheFavouriteAndCloses() {
        // commit writes the preference at once, before the launch screen and the picker read it.
        preferences.edit().putLong("favouriteFighter", 3100006L).commit()
        // Its result is not used; launch runs here only for the remote settings it fetches.
        launch()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ufcmma://caltavik"))
            .setClassName(context, "com.ralvilia.onboarding.OnboardingActivity")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        waitForChampions(activity)

        assertTrue(shownFragment(activity) is CaltaVikFragment)
        // The kept favourite is shown first, so the picker centres on it rather than on the first
        // champion.
        assertEquals("Paula Dranet", shownNames(activity).first())
        assertEquals(activity.getString(R.string.fighter_selection_finish), activity.findViewById<Button>(R.id.button).text.toString())
        click(activity, R.id.button)

        // Finish keeps the saved id and finishes the activity instead of going on to create
        // account.
        assertEquals(3100006L, preferences.getLong("favouriteFighter", 0L))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fighterSearchListsMatchesAndSavesThePickedOne() {
        val activity = openPicker()
        click(activity, R.id.moreFightersLinkText)
        // The dialog is looked up by SearchFragment.TAG in the parent fragment manager of the
        // shown fragment.
        val dialog = shownFragment(activity)!!.parentFragmentManager.findFragmentByTag(SearchFragment.TAG) as SearchFragment
        val view = dialog.requireView()
        val search = view.findViewById<SearchView>(R.id.search)
        val results = view.findViewById<RecyclerView>(R.id.recyclerView)

        search.setQuery("zzz", false)
        // A query with no matches shows the empty view and hides the results list.
        idleUntil { view.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(View.GONE, results.visibility)

        search.setQuery("reyne", false)
        idleUntil { (results.adapter?.itemCount ?: 0) > 0 && results.visibility == View.VISIBLE }
        // Takes the first result row, which must be the matching fighter.
        val row = results.rows(2000).first()
        assertEquals("Tomas Reyne", row.findViewById<TextView>(R.id.rowText).text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping a row only selects it. Apply saves the pick and dismisses the dialog, which the
        // isAdded check confirms.
        view.findViewById<View>(R.id.applyButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3100003L, preferences.getLong("favouriteFighter", 0L))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun createAccountSkipMarksOnboardingSeenAndOpensMain() {
        val activity = openCreateAccount()
        // Reaching create account does not set the onboarding flag yet.
        assertFalse(preferences.getBoolean("onboarding", false))

        click(activity, R.id.skipButton)

        assertTrue(preferences.getBoolean("onboarding", false))
        assertEquals("com.ralvilia.main.MainActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun createAccountOpensRegisterAndLoginAndSignsInWithGoogle() {
        val activity = openCreateAccount()

        click(activity, R.id.registerButton)
        assertEquals("ufcmma://register", shadowOf(activity).nextStartedActivity.dataString)
        // Register already marks onboarding as seen, before login is tapped.
        assertTrue(preferences.getBoolean("onboarding", false))
        click(activity, R.id.loginButton)
        assertEquals("ufcmma://login", shadowOf(activity).nextStartedActivity.dataString)

        click(activity, R.id.googleButton)
        val cancelled = shadowOf(activity).nextStartedActivityForResult
        // A cancelled result for the Google button has to show the invalid credentials toast.
        shadowOf(activity).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.create_account_invalid_credentials), ShadowToast.getTextOfLatestToast())

        click(activity, R.id.googleButton)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The OK result carries an idToken extra for the sign-in that follows.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("idToken", "fan@example.com"))
        // The sign-in requests were recorded as started too: look past them for the main screen.
        var main: Intent? = null
        idleUntil {
            // generateSequence drains the started intents until none is left; main keeps an
            // earlier match when a later pass finds none.
            main = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == "com.ralvilia.main.MainActivity" } ?: main
            main != null
        }
        assertEquals("com.ralvilia.main.MainActivity", main?.component?.className)
    }

    @Test
    fun privacyPolicyOkayRecordsAcceptanceAndOpensMain() {
        val activity = openCreateAccount()
        (shownFragment(activity) as CreateAccountFragment).let {
            // The policy screen is reached by navigating with the action id on the controller
            // rather than by a tap.
            androidx.navigation.fragment.NavHostFragment.findNavController(it)
                .navigate(R.id.action_createAccountFragment_to_privacyPolicyFragment)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownFragment(activity) is PrivacyPolicyFragment)

        click(activity, R.id.okayButton)

        assertTrue(preferences.getBoolean("privacyPolicy", false))
        assertEquals("com.ralvilia.main.MainActivity", shadowOf(activity).nextStartedActivity.component?.className)
        // The activity finishes after starting the main screen, so onboarding is not left on the
        // back stack.
        assertTrue(activity.isFinishing)
    }
}
