/*
 * Builds a new OkHttpClient on each call, with a dispatcher whose per-host limit equals its
 * overall request limit, plus a network interceptor.
 */
package unnamed

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object OkHttpClientProvider : () -> OkHttpClient {
  override fun invoke(): OkHttpClient {
    val dispatcher = Dispatcher().apply {
      maxRequestsPerHost = maxRequests
    }
    return OkHttpClient.Builder()
        .dispatcher(dispatcher)
        .addNetworkInterceptor(AppNetworkInterceptor)
        .build()
  }
}
