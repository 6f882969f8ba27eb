/*
 * Checks where LaunchActivity routes. When the onboarding flag is absent from the default shared
 * preferences, it starts OnboardingActivity. When the flag is true, it starts MainActivity and
 * copies its own deeplink extra onto that intent.
 */
package com.ralvilia.ufcmma

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher screen sends a first run to onboarding and a later run home, handing on a link. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun firstRunOpensOnboarding() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Idles the main looper so navigation posted from the launcher has happened before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.onboarding.OnboardingActivity", next.component?.className)
    }

    @Test
    fun runAfterOnboardingOpensMainWithTheDeeplink() {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        // Uses commit rather than apply so the flag is written synchronously, before
        // LaunchActivity reads it during setup.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("onboarding", true).commit()
        val intent = Intent(context, LaunchActivity::class.java).putExtra("deeplink", "ufcmma://fighter/42")

        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.main.MainActivity", next.component?.className)
        // The link travels as the same deeplink extra, not as intent data, so MainActivity can
        // read it there.
        assertEquals("ufcmma://fighter/42", next.getStringExtra("deeplink"))
    }
}
