package com.ralvilia.onboarding

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralvilia.onboarding.caltavik.CaltaVikFragment
import com.ralvilia.onboarding.welcome.WelcomeFragment
import com.ralvilia.ufcmma.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A first run starts onboarding on the welcome screen; "Get started" opens the favourite-fighter picker. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun welcomeLeadsToTheFighterPicker() {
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
    }

    private fun shownFragment(activity: OnboardingActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.onboardingNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }
}
