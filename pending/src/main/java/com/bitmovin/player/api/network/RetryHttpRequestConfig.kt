/*
 * Selects how failed HTTP requests are retried: a built-in linear backoff, a fixed list of
 * timeouts, or a callback that decides on each attempt.
 */
package com.bitmovin.player.api.network

import java.io.IOException

sealed interface RetryHttpRequestConfig {
    data object LinearIncreasingBackoffRetry : RetryHttpRequestConfig
    data class Retry(val retryTimeouts: List<Double>) : RetryHttpRequestConfig

    data class Custom(val retryTimeoutCallback: RetryTimeoutCallback) : RetryHttpRequestConfig {
        interface RetryTimeoutCallback {
            /**
             * Null is a permitted result. The context passed in carries the retry count, the
             * request type, the request itself and its IOException.
             */
            fun getTimeout(retryContext: RetryContext): Double?
        }

        data class RetryContext(
            val currentRetryCount: Int,
            val httpRequestType: HttpRequestType,
            val httpRequest: HttpRequest,
            val exception: IOException,
        )
    }
}
