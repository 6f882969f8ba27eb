package app.core.ui

import android.view.View
import app.analytics.Analytics
import app.analytics.logScreenView
import app.ui.gone
import app.ui.setPaddings
import app.ui.visible
import app.ui.setVisible as setShown

/*
 * The view helpers of app.ui (ImageLoader.kt) in the form the event details screen calls them.
 */

fun View.hide() = gone()

fun View.show() = visible()

infix fun View.setVisible(visibleIf: Boolean) = setShown(visibleIf)

fun View.applyPadding(left: Int, top: Int, right: Int) = setPaddings(left, top, right)

fun Analytics.logEvent(screenName: String) = logScreenView(screenName)
