package app.common

import android.view.View
import app.analytics.Analytics
import app.analytics.logScreenView
import app.ui.gone
import app.ui.visible

/*
 * The view helpers of app.ui (ImageLoader.kt) in the form the event videos tab calls them.
 */

fun View.hide() = gone()

fun View.show() = visible()

fun Analytics.logScreen(screenName: String) = logScreenView(screenName)
