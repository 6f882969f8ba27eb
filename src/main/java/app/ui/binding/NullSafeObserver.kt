package app.ui.binding

import x.p.q

class NullSafeObserver<T>(
    private val callback: (T) -> Unit
) : q<T> {
    /**
     * Null values are dropped, so callback only receives non-null ones.
     */
    override fun a(it: T?) {
        if (it != null) {
            callback(it)
        }
    }
}
