package app.common.core.analytics

/** The app's analytics, under the package the video hub names it by. */
typealias Analytics = app.analytics.Analytics

/** The analytics module, under the package the video screens' activity names it by. */
typealias AppModule = app.analytics.AppModule
