package app.analytics

/**
 * Records that a screen was shown, under the name the screens give it.
 */
fun Analytics.logScreenView(screenName: String) = trackScreen(screenName)
