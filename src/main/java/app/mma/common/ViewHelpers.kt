package app.mma.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.analytics.Analytics
import app.ui.gone
import app.ui.visible
import app.util.observe as observeSet

/*
 * The view helpers of app.ui and app.util in the form the event results tab calls them.
 */

fun View.hide() = gone()

fun View.show() = visible()

/** Observes for as long as the fragment's view lives; the body gets only values that are set. */
fun <T> Fragment.observe(liveData: LiveData<T>, body: (T) -> Unit) = observeSet(liveData, body)

/** Tracks a screen view with no further parameters. */
fun Analytics.trackScreen(screenName: String) = trackScreen(screenName, emptyMap())
