/*
 * Forwards each OkHttp logging-interceptor message to Timber at info level.
 */
package app.di.modules

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

object LogAdapter : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.i(message)
    }
}
