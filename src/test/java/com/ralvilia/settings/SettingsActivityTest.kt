/*
 * Drives the settings screen under Robolectric against content served from the stubs/data folder,
 * and checks what it shows, what it stores and which screens it starts. A content server is
 * started before each test and stopped after it, so every screen in these tests reads the same
 * stub data. Each test builds the activity, runs the main looper until its work is done, then
 * reads views, stored preferences or the intents recorded by the activity's shadow.
 */
package com.ralvilia.settings

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralvilia.onboarding.OnboardingActivity
import com.ralvilia.onboarding.privacypolicy.PrivacyPolicyFragment
import com.ralvilia.settings.landing.LandingFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The settings screen offers to choose a favourite fighter and keeps the competition picked. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * Set in startServer before each test, so stopServer can reach the same instance after it.
     */
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        // The path is relative to the working directory the tests run in.
        server = serveContent(File("stubs/data"))
    }

    @After
    fun stopServer() = stopServing(server)

    @Test
    fun showsTheSettingsAndKeepsTheCompetition() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Runs the posted main-thread work so the landing fragment and its views are in place
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.settingsFragment) is LandingFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.favouriteFighterButton).visibility)
        // With no favourite fighter stored, the button to choose one shows and the fighter card
        // stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.favouriteFighterContainer).visibility)
        val competitions = activity.findViewById<RadioGroup>(R.id.competitionGroup)
        // ufcButton is the checked competition on a first launch, before any choice is kept.
        assertEquals(R.id.ufcButton, competitions.checkedRadioButtonId)

        competitions.check(R.id.bellatorButton)
        // Idling lets the check's listener finish its work before a second activity reads the
        // stored choice.
        shadowOf(Looper.getMainLooper()).idle()

        // A fresh activity instance must show bellatorButton checked, so the choice outlives the
        // first instance and does not live only in its views.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bellatorButton, again.findViewById<RadioGroup>(R.id.competitionGroup).checkedRadioButtonId)
    }

    @Test
    fun showsTheFavouriteFighterAndOpensThePickerAndTheLicences() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // commit writes synchronously, so the stored id is present when the activity reads it at
        // setup; the value is kept as a Long under the key favouriteFighter.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("favouriteFighter", 3100001L).commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        val card = activity.findViewById<View>(R.id.favouriteFighterContainer)
        // The fighter's details come from the served stubs, so the test waits until the card turns
        // visible rather than idling once.
        idleUntil { card.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.favouriteFighterButton).visibility)
        assertEquals("Marco Vellani", activity.findViewById<TextView>(R.id.fighterName).text.toString())
        assertEquals("Lightweight", activity.findViewById<TextView>(R.id.weightClass).text.toString())

        // changeButton starts OnboardingActivity with a ufcmma link as its data; the class is
        // compared by its name string.
        activity.findViewById<View>(R.id.changeButton).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.onboarding.OnboardingActivity", picker.component?.className)
        assertEquals("ufcmma://caltavik", picker.dataString)

        activity.findViewById<View>(R.id.licensesButton).performClick()
        // nextStartedActivity takes each recorded intent off the queue in turn, so this reads the
        // one the licences button started, not the picker's.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun privacyPolicyButtonOpensThePolicyWhoseOkayOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.privacyPolicyButton).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.onboarding.OnboardingActivity", link.component?.className)

        // The recorded intent is passed on unchanged, so OnboardingActivity gets the same link the
        // settings screen sent.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = onboarding.supportFragmentManager.findFragmentById(R.id.onboardingNavigationFragment) as NavHostFragment
        // The navigation host's current destination is the privacy policy, so the link opened that
        // screen rather than the onboarding start.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PrivacyPolicyFragment)

        onboarding.findViewById<View>(R.id.okayButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // MainActivity is checked by its class name string alone.
        assertEquals("com.ralvilia.main.MainActivity", shadowOf(onboarding).nextStartedActivity.component?.className)
    }
}
