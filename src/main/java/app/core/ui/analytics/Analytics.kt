package app.core.ui.analytics

/** The app's screen analytics (app.analytics.Analytics), as the event details screen names it. */
typealias Analytics = app.analytics.Analytics
