package app.ui

import app.analytics.Analytics

/** Tracks the screen with no parameters, the form the playlist screen imports. */
fun Analytics.trackScreen(screenName: String) = trackScreen(screenName, emptyMap())
