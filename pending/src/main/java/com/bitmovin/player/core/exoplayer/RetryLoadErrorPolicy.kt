/*
 * Adapts media3's default load error policy to PlayerConfig. Retry count and delay follow
 * RetryHttpRequestConfig, and fallback eligibility follows the tweaks' LoadErrorFallbackConfig.
 * LinearIncreasingBackoffRetry keeps the parent's behaviour. Retry and Custom allow unlimited
 * retries by count and instead stop retrying by returning C.TIME_UNSET from getRetryDelayMsFor,
 * which media3 treats as "do not retry".
 */
package com.bitmovin.player.core.exoplayer

import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.api.LoadErrorFallbackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.network.RetryHttpRequestConfig
import com.bitmovin.player.core.media.secondsToMillis
import java.io.IOException

internal class RetryLoadErrorPolicy(playerConfig: PlayerConfig) : DefaultLoadErrorHandlingPolicy() {

    private val fallbackConfig = playerConfig.tweaksConfig.loadErrorFallbackConfig
    private val retryConfig = playerConfig.networkConfig.retryHttpRequestConfig

    /**
     * Integer.MAX_VALUE keeps the loader from giving up by count, so the delay lookup alone ends
     * retries for Retry and Custom.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return when (retryConfig) {
            RetryHttpRequestConfig.LinearIncreasingBackoffRetry -> super.getMinimumLoadableRetryCount(dataType)
            is RetryHttpRequestConfig.Retry -> Integer.MAX_VALUE
            is RetryHttpRequestConfig.Custom -> Integer.MAX_VALUE
        }
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return when (retryConfig) {
            RetryHttpRequestConfig.LinearIncreasingBackoffRetry -> super.getRetryDelayMsFor(loadErrorInfo)
            is RetryHttpRequestConfig.Retry -> {
                // errorCount includes the current error, so the first failure reads index 0. With
                // timeouts [1.0, 2.0], the first error waits 1 s, the second 2 s, and the third
                // finds no entry and stops retrying.
                val retryDuration = retryConfig.retryTimeouts.getOrNull(loadErrorInfo.errorCount - 1)
                    ?: return C.TIME_UNSET
                // Negative configured timeouts are clamped, so -1.5 means retry immediately.
                val correctedRetryDuration = Math.max(0.0, retryDuration)
                correctedRetryDuration.secondsToMillis()
            }
            is RetryHttpRequestConfig.Custom -> {
                // The callback sees the error count, the request type, the rebuilt request and the
                // exception; returning null stops retrying.
                val retryDuration = retryConfig.retryTimeoutCallback.getTimeout(
                    RetryHttpRequestConfig.Custom.RetryContext(
                        loadErrorInfo.errorCount,
                        HttpLoadErrors.getRequestType(loadErrorInfo),
                        HttpLoadErrors.buildRequest(loadErrorInfo),
                        loadErrorInfo.exception
                    )
                ) ?: return C.TIME_UNSET
                val correctedRetryDuration = Math.max(0.0, retryDuration)
                correctedRetryDuration.secondsToMillis()
            }
        }
    }

    override fun isEligibleForFallback(exception: IOException): Boolean {
        return when (fallbackConfig) {
            is LoadErrorFallbackConfig.HttpStatusCode -> {
                HttpLoadErrors.isFallbackStatusCode(exception, fallbackConfig.statusCodes)
            }
            is LoadErrorFallbackConfig.Custom -> {
                fallbackConfig.callback(exception)
            }
            // Without a fallback config, eligibility is decided by the parent policy.
            null -> {
                super.isEligibleForFallback(exception)
            }
        }
    }
}
