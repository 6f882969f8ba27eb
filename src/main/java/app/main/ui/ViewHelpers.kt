package app.main.ui

import android.view.View
import app.analytics.Analytics
import app.analytics.logScreenView
import app.ui.gone
import app.ui.visible

/*
 * The view helpers of app.ui (ImageLoader.kt) in the form the archive screen calls them.
 */

fun View.hide() = gone()

fun View.show() = visible()

fun Analytics.screen(screenName: String) = logScreenView(screenName)
