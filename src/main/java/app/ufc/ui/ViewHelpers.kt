package app.ufc.ui

import android.view.View
import android.widget.ImageView
import app.analytics.Analytics
import app.analytics.logScreenView
import app.ui.gone
import app.ui.visible
import app.ui.load as loadInto
import app.ui.setMargins as setViewMargins

/*
 * The view helpers of app.ui (ImageLoader.kt) in the form the album screen calls them.
 */

fun View.hide() = gone()

fun View.show() = visible()

fun ImageView.load(url: String) = loadInto(url)

/** A null argument keeps that side's current margin. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setViewMargins(left, top, right, bottom)

fun Analytics.logScreen(screenName: String) = logScreenView(screenName)
