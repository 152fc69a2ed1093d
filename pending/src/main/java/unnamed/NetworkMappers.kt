/*
 * Converts between OkHttp types and the app's network models. A Response becomes an ApiResponse
 * with grouped header names and an unread body source. A NetworkRequest3 becomes a bodiless OkHttp
 * Request.
 */
package unnamed

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

internal object NetworkMappers {

    /**
     * Header names are lowercased and grouped so that duplicates merge. For example, Set-Cookie: a
     * and set-cookie: b give set-cookie -> [a, b].
     */
    fun toNetworkResult(result: Response): ApiResponse =
        ApiResponse(
            statusCode = result.code,
            sendAt = result.sentRequestAtMillis,
            receivedAt = result.receivedResponseAtMillis,
            headers = result.headers
                .groupBy { it.first.lowercase() }
                .mapValues { item -> item.value.map { it.second } }
                .let { NetworkHeaders(it) },
            responseBody = result
                .body
                ?.source()
                ?.let {
                    // Wraps the body source without reading it; a missing body gives null.
                    SourceResponseBody(it)
                },
            rawResult = result
        )

    suspend fun buildRequest(request: NetworkRequest3): Request =
        Request.Builder()
            .apply {
                url(request.url)
                method(
                    method = request.method,
                    body = null
                )
                headers(
                    Headers.Builder().apply {
                        request.headers.headers.forEach {
                            // Each value is added on its own, so multi-valued headers repeat. The
                            // unsafe variant accepts non-ASCII values instead of rejecting them.
                            it.value.forEach { value ->
                                addUnsafeNonAscii(it.key, value)
                            }
                        }
                    }.build()
                )
            }
            .build()
}
