package app.ui.base

import a0.c.b0.a
import d.j.c.k.d_2
import i0.a.a.d_5

abstract class CrashReportingObserver<T> : a<T>() {
    /**
     * Errors go to both d_2.a() and d_5 with "onError". Completion does nothing.
     */
    override fun b(e: Throwable) = e.let {
        d_2.a().let { firebaseCrashlytics ->
            firebaseCrashlytics.b(it)
            d_5.c(it, "onError")
        }
    }

    override fun a() {}
}
