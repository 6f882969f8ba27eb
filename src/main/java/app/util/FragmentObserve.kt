package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.ui.binding.NullSafeObserver

/**
 * Observes for as long as the fragment's view lives. Null values are dropped, so the body only
 * receives values that are set.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, body: (T) -> Unit) =
    liveData.observe(viewLifecycleOwner, NullSafeObserver(body))
