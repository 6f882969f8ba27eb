package app.common.analytics

/** The app's screen analytics (app.analytics.Analytics), as the event videos tab names it. */
typealias Analytics = app.analytics.Analytics
