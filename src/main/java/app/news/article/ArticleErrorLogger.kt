/*
 * Logs a failure's throwable to Timber and records it in Crashlytics without touching any screen
 * state.
 */
package app.news.article

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics

object ArticleErrorLogger : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        timber.log.Timber.e(error.throwable)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
    }
}
