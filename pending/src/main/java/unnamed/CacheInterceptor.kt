/*
 * Handles an outgoing GraphQL HTTP request in one of two ways, chosen by mode. With mode 0 it
 * derives an MD5 key from the request's method and its URL or body. It records that key in the map
 * held in cache, under the value of the request's X-APOLLO-REQUEST-UUID header, then replaces that
 * header with X-APOLLO-CACHE-KEY and passes the rewritten request to chain. With any other mode it
 * treats cache as holding an OkHttp client and runs the request as a blocking call inside a
 * cancellable coroutine. It then resumes with the status code, the response headers and the unread
 * body source.
 */
package unnamed

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import java.io.IOException
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CacheInterceptor(val cache: Any?, val mode: Int) : Signer {
    override suspend fun sign(
        httpRequest: BugReportSession,
        chain: to4,
    ): Any? {
        // Only mode 0 forwards to chain; every other value sends the request directly and never
        // calls chain.
        if (mode == 0) {
            val method = httpRequest.source as ku9
            val url = httpRequest.target as String
            val body = httpRequest.owner as ct9?
            // The cache key is the MD5 hex of the method followed by the URL (GET) or the request body (POST).
            val key = when (method) {
                // For GET the hashed input is the UTF-8 bytes of "Get" followed by the URL, so a
                // URL u hashes the string "Get" + u and any body is ignored.
                ku9.Get -> l9i.X(("Get" + url).toByteArray(Charsets.UTF_8)).f("MD5").h()
                ku9.Post -> {
                    val buffer = xr1()
                    buffer.H0("Post")
                    // body!! makes a POST without a body fail with NullPointerException before any
                    // hashing.
                    body!!.a(buffer)
                    val digest = MessageDigest.getInstance("MD5")
                    // Feed every segment of the buffer into the digest.
                    val head = buffer.h
                    // The loop starts at head and follows f until it comes back to head, so each
                    // segment is fed once, in chain order; a null head means the digest covers no
                    // bytes.
                    if (head != null) {
                        digest.update(head.a, head.b, head.c - head.b)
                        var segment = head.f!!
                        while (segment !== head) {
                            digest.update(segment.a, segment.b, segment.c - segment.b)
                            segment = segment.f!!
                        }
                    }
                    kw1(digest.digest()).h()
                }
            }
            // The !! makes a request whose X-APOLLO-REQUEST-UUID lookup yields null fail here,
            // before anything is stored in the map.
            val requestId = AvailabilityDefaults.Y("X-APOLLO-REQUEST-UUID", httpRequest.holder as ArrayList<*>)!!
            @Suppress("UNCHECKED_CAST")
            val keys = cache as LinkedHashMap<String, String>
            // The map is reached through the shared cache field, so the write is done under the
            // map's own lock; a repeated request id overwrites the key stored earlier.
            synchronized(keys) {
                keys[requestId] = key
            }
            // Replace the request id header with the computed cache key.
            val newHeaders = (httpRequest.holder as ArrayList<*>).filterNot { h -> (h as cu9).a == "X-APOLLO-REQUEST-UUID" }
            val headers = ArrayList<Any?>(newHeaders)
            headers.add(cu9("X-APOLLO-CACHE-KEY", key))
            return chain.e(BugReportSession(method, url, headers, body, 9))
        } else {
            val engine = (cache as pu9).b as so4
            return suspendCancellableCoroutine { continuation ->
                val call = engine.a.newCall(
                    Request.Builder()
                        .url(httpRequest.target as String)
                        .headers(x4e.a(httpRequest.holder as ArrayList<*>))
                        .apply {
                            if (httpRequest.source == ku9.Get) {
                                get()
                            } else {
                                post(
                                    (httpRequest.owner as ct9?)?.let { DelegatingRequestBody(it) }
                                        ?: error("HTTP POST requires a request body")
                                )
                            }
                        }
                        .build()
                )
                // Cancelling the coroutine cancels the OkHttp call, which interrupts a blocked
                // execute.
                continuation.invokeOnCancellation {
                    call.cancel()
                }

                // execute is synchronous, so the calling thread stays blocked for the whole
                // exchange.
                val response = try {
                    FirebasePerfOkHttpClient.execute(call)
                } catch (e: IOException) {
                    // Only IOException is turned into ApolloNetworkException; any other exception
                    // thrown by execute propagates out of the block.
                    continuation.resumeWithException(
                        ApolloNetworkException(
                            "Failed to execute GraphQL http network request",
                            e
                        )
                    )
                    return@suspendCancellableCoroutine
                }

                val code = response.code
                val headers = ArrayList<cu9>()
                // The body is not read here: its source is handed on as is, and a null body fails
                // with NullPointerException.
                val bodySource = response.body!!.source()
                val responseHeaders = response.headers
                // Headers are copied by index, which keeps their order and any repeated names.
                headers.addAll((0 until responseHeaders.size).map { cu9(responseHeaders.name(it), responseHeaders.value(it)) })
                continuation.resume(wu9(code, headers, bodySource))
            }
        }

    }
}
