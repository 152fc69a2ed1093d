/*
 * OkHttp interceptor that adds the configured headers to requests sent to the base URL's host. The
 * headers are copied once, at construction. Requests to other hosts, or any request when no
 * headers are configured, pass through unchanged.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val config: ClientConfig
) : Interceptor {

    companion object {
        // headers that are never set from the config
        private val skippedHeaders = setOf(
            "content-type",
            "user-agent",
            "accept-encoding",
            "content-encoding"
        )
    }

    /**
     * Null if baseUrl does not parse. A request host is never null, so no request then gets the
     * headers.
     */
    private val host = config.baseUrl.toHttpUrlOrNull()?.host
    private val headers: Map<String, String> = copyMap(config.headers)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // add headers to request if not already present
        if (headers.isEmpty() || originalRequest.url.host != host) return chain.proceed(originalRequest)

        val builder: Request.Builder = originalRequest.newBuilder()
        headers.forEach { (key, value) ->
            val keyLowercase = key.lowercase()
            val originalHeaderValue: String? = originalRequest.header(key)
            // The lowercased key lets "Content-Type" match the skip set. A header the request
            // already has is kept, not replaced.
            if (!skippedHeaders.contains(keyLowercase) && originalHeaderValue == null) {
                try {
                    builder.header(key, value)
                } catch (e: IllegalArgumentException) {
                    config.logger.log("Dropping invalid request header '$key': ${e.message}")
                }
            }
        }
        return chain.proceed(builder.build())
    }
}
