package app.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.Analytics
import app.analytics.logScreenView

/*
 * The view helpers of this package in the form the fighter profile's tabs call them.
 */

fun View.hide() = gone()

fun View.show() = visible()

/** Shown, or gone when [shown] is false. */
fun View.showOrGone(shown: Boolean = true) = if (shown) visible() else gone()

/** Gone, or only invisible (keeping its place) when [isGone] is false. */
fun View.goneOrInvisible(isGone: Boolean = true) = if (isGone) gone() else invisible()

fun View.setGridMargins(gridLayoutManager: GridLayoutManager, margin: Int) =
    setMarginsToGrid(gridLayoutManager, margin)

fun Analytics.logScreen(screenName: String) = logScreenView(screenName)

fun logEvent(analytics: Analytics, screenName: String) = analytics.logScreenView(screenName)
