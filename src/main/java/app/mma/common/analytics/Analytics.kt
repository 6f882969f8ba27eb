package app.mma.common.analytics

/** The app's screen analytics (app.analytics.Analytics), as the event results tab names it. */
typealias Analytics = app.analytics.Analytics
