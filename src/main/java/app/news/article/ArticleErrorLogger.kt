package app.news.article

import app.common.base.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports the failure to Crashlytics and leaves view state untouched.
 */
object ArticleErrorLogger : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        i0.a.a.d_5.b(error.throwable)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
    }
}
