/*
 * Sends screen views to Firebase Analytics for one activity, and skips the report when the same
 * screen name arrives twice in a row.
 */
package app.analytics

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(private val activity: Activity) : Analytics {

    private val analytics = FirebaseAnalytics.getInstance(activity)
    private var currentScreen = ""

    override fun trackScreen(screen: String, parameters: Map<String, String>) {
        // The parameters map is not read by this implementation.
        if (currentScreen != screen) {
            currentScreen = screen
            analytics.setCurrentScreen(activity, screen, null)
        }
    }

}
