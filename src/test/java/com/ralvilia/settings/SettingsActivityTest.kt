package com.ralvilia.settings

import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import com.ralvilia.settings.landing.LandingFragment
import com.ralvilia.ufcmma.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen offers to choose a favourite fighter and keeps the competition picked. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun showsTheSettingsAndKeepsTheCompetition() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.settingsFragment) is LandingFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.favouriteFighterButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.favouriteFighterContainer).visibility)
        val competitions = activity.findViewById<RadioGroup>(R.id.competitionGroup)
        assertEquals(R.id.ufcButton, competitions.checkedRadioButtonId)

        competitions.check(R.id.bellatorButton)
        shadowOf(Looper.getMainLooper()).idle()

        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bellatorButton, again.findViewById<RadioGroup>(R.id.competitionGroup).checkedRadioButtonId)
    }
}
