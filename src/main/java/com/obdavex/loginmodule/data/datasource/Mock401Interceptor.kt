/*
 * Fakes an error response for exactly one request after triggerNextRequest arms it, and passes
 * every other request on to the chain.
 */
package com.obdavex.loginmodule.data.datasource

import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class Mock401Interceptor : Interceptor {
    private val shouldReturnError = AtomicBoolean(false)
    private var responseBody: String = "{\"error\": \"Unauthorized\", \"message\": \"Token expired\"}"
    private var statusCode: Int = 401

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // compareAndSet clears the flag in the same step, so among concurrent requests just one
        // gets the fake response, and it never reaches the network.
        return if (shouldReturnError.compareAndSet(true, false)) {
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(statusCode)
                .message(
                    when (statusCode) {
                        401 -> "Unauthorized"
                        403 -> "Forbidden"
                        else -> "Error"
                    }
                )
                .body(responseBody.toResponseBody("application/json".toMediaType()))
                .build()
        } else {
            chain.proceed(request)
        }
    }

    /**
     * Example: triggerNextRequest(403) makes the next request return 403 Forbidden with the JSON
     * body. Codes other than 401 and 403 get the message Error.
     */
    fun triggerNextRequest(code: Int = 401) {
        statusCode = code
        shouldReturnError.set(true)
    }
}
