package app.ui.analytics

/** The app's analytics, under the package the playlist screen names it by. */
typealias Analytics = app.analytics.Analytics
