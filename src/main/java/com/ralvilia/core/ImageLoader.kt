package com.ralvilia.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.analytics.Analytics
import app.ui.binding.NullSafeObserver
import app.ui.gone
import app.ui.visible

/**
 * The view helpers of app.ui (ImageLoader.kt) in the form the events tab calls them.
 */
object ImageLoader {
    fun hide(view: View) = view.gone()

    fun show(view: View) = view.visible()

    /**
     * Observes for as long as the fragment's view lives; null values are dropped.
     */
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, body: (T) -> Unit) =
        liveData.observe(fragment.viewLifecycleOwner, NullSafeObserver(body))

    fun logScreen(analytics: Analytics, screenName: String) = analytics.trackScreen(screenName)
}
