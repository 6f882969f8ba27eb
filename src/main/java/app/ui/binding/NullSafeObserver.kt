/*
 * LiveData observer that hands each non-null value to the callback and drops nulls.
 */
package app.ui.binding

import androidx.lifecycle.Observer

class NullSafeObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {
    override fun onChanged(it: T?) {
        if (it != null) {
            callback(it)
        }
    }
}
