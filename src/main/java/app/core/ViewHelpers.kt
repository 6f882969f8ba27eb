package app.core

import android.view.View
import app.analytics.Analytics
import app.analytics.logScreenView
import app.ui.gone
import app.ui.visible
import app.ui.hideKeyboard as hideSoftKeyboard

/*
 * The view helpers of app.ui (ImageLoader.kt) in the form the fighter search calls them.
 */

fun View.hide() = gone()

fun View.show() = visible()

fun View.hideKeyboard() = hideSoftKeyboard()

fun Analytics.logScreen(screenName: String) = logScreenView(screenName)
