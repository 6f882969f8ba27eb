package app.common.core

import android.view.View
import app.analytics.Analytics
import app.ui.gone
import app.ui.visible

// The helpers the video hub calls, under the names it imports them by.

fun hide(view: View) = view.gone()

fun show(view: View) = view.visible()

fun logScreen(analytics: Analytics, screenName: String) = analytics.trackScreen(screenName)
