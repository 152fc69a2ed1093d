/*
 * Sends an OkHttp request up to four times. A 5xx or 429 reply is retried at once for any method,
 * and the fourth such reply is returned as it is. An IOException is retried only for GET, OPTIONS,
 * HEAD and DELETE, after a blocking exponential sleep; otherwise the loop stops and the exception
 * is rethrown.
 */
package unnamed

import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isIdempotent = request.method.uppercase(Locale.ROOT) in listOf("GET", "OPTIONS", "HEAD", "DELETE")
        var response: Response? = null
        var previousException: IOException? = null
        for (attempt in 0..MAX_RETRY) {
            try {
                // Closes any response left from an earlier attempt before sending again.
                response?.close()
                response = null
                response = chain.proceed(request)
                // Server errors and rate limiting are retried right away, without backoff
                if (!response.isSuccessful && attempt < MAX_RETRY && (response.code in 500..599 || response.code == 429)) {
                    response.close()
                    response = null
                    continue
                }
                return response
            } catch (e: IOException) {
                previousException = e
            }
            if (attempt == MAX_RETRY || !isIdempotent) break

            // Attempts 0, 1 and 2 sleep 1000, 2000 and 4000 ms, so the 10000 ms cap is never
            // reached with three retries.
            val backoffTime = (INITIAL_DELAY_MS * (1L shl attempt)).coerceAtMost(MAX_DELAY_MS)
            try {
                Thread.sleep(backoffTime)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag before surfacing the interruption as an IOException.
                Thread.currentThread().interrupt()
                throw IOException("Retry interrupted", e)
            }
        }
        return response ?: throw (previousException ?: IOException("Unknown error during retry"))
    }

    private companion object {

        private const val MAX_RETRY = 3
        private const val INITIAL_DELAY_MS = 1000L
        private const val MAX_DELAY_MS = 10000L
    }
}
