package app.eventoverview

import app.common.base.Failure

/**
 * Each failure's throwable goes to two sinks, one call after the other.
 */
object ErrorReporter : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        i0.a.a.d_5.b(error.throwable)
        d.j.c.k.d_2.a().b(error.throwable)
    }
}
