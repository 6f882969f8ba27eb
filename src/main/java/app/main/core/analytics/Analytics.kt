package app.main.core.analytics

/** The app's analytics, under the package the video player names it by. */
typealias Analytics = app.analytics.Analytics
