/*
 * Rewrites each network response passing through this OkHttp interceptor so that its caching
 * headers allow reuse for one hour, whatever the server sent. The request is forwarded unchanged.
 */
package app.data

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.util.concurrent.TimeUnit

class CacheInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val realInterceptorChain = chain as RealInterceptorChain
    val response = realInterceptorChain.proceed(realInterceptorChain.request())
    // One hour becomes the Cache-Control value max-age=3600, which is counted in seconds.
    val maxAgeInHours = 1L
    val cacheControl: CacheControl = CacheControl.Builder()
      .maxAge(maxAgeInHours.toInt(), TimeUnit.HOURS)
      .build()
    // Replace the server's caching headers so the response may be cached for an hour
    return response.newBuilder()
      .removeHeader("Pragma")
      .removeHeader("Cache-Control")
      .header("Cache-Control", cacheControl.toString())
      .build()
  }
}
