package app.draneren.ui

import app.common.base.Failure

/**
 * Both calls get the same throwable; the Failure subtype is not inspected.
 */
class LogErrorHandler : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        i0.a.a.d_5.b(error.throwable)
        d.j.c.k.d_2.a().b(error.throwable)
    }
}
