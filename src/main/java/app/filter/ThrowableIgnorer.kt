/*
 * Error callback that logs a throwable through Timber and nothing else.
 */
package app.filter

import io.reactivex.functions.Consumer
import timber.log.Timber

object ThrowableIgnorer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
