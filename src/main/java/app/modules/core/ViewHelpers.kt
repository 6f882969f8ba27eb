package app.modules.core

import android.view.View
import app.analytics.Analytics
import app.analytics.logScreenView
import app.ui.gone
import app.ui.visible
import app.ui.setVisible as setShown

/*
 * The view helpers of app.ui (ImageLoader.kt) in the form the photo viewer calls them.
 */

fun View.hide() = gone()

fun View.show() = visible()

/** Visible when visibleIf holds, gone otherwise. */
fun View.setVisible(visibleIf: Boolean) = setShown(visibleIf)

/** Analytics only tracks screens, so the event is recorded as the screen it names. */
fun Analytics.logEvent(name: String) = logScreenView(name)
