package app.ui.base

import a0.c.b0.b
import d.j.c.k.d_2
import i0.a.a.d_5

abstract class ResultObserver<T> : b<T>() {
    /**
     * Errors go to both d_2.a() and d_5 with "onError".
     */
    override fun b(e: Throwable) = e.let {
        d_2.a().let { firebaseCrashlytics ->
            firebaseCrashlytics.b(it)
            d_5.c(it, "onError")
        }
    }
}
