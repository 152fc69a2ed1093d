/*
 * Turns a media3 load error into the player's network API values: whether its HTTP status is in a
 * given list, which request type caused it, and an HttpRequest rebuilt from the failed load's
 * DataSpec. The public functions only delegate to the private builders. RetryLoadErrorPolicy uses
 * getRequestType and buildRequest to fill its custom retry context, and isFallbackStatusCode to
 * decide fallback.
 */
package com.bitmovin.player.core.exoplayer

import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.network.HttpRequestCustomData
import java.io.IOException

/**
 * A helper object to extract the necessary data from a [LoadErrorHandlingPolicy.LoadErrorInfo].
 */
internal object HttpLoadErrors {
    /**
     * Exceptions that are not InvalidResponseCodeException cast to null, and null is never in a
     * List<Int>, so they return false.
     */
    fun isFallbackStatusCode(exception: IOException, statusCodes: List<Int>): Boolean =
        (exception as? HttpDataSource.InvalidResponseCodeException)?.responseCode in statusCodes

    fun getRequestType(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): HttpRequestType =
        resolveRequestType(loadErrorInfo)

    fun buildRequest(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): HttpRequest =
        buildHttpRequest(loadErrorInfo)

    private fun buildHttpRequest(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): HttpRequest {
        val dataSpec = loadErrorInfo.loadEventInfo.dataSpec
        val method = HttpMethods.toMethodName(dataSpec)
        // The headers are the ones sent with the request.
        val headers = dataSpec.httpRequestHeaders
        // The body is always null because the DataSpec body is not copied; the method name comes
        // from HttpMethods, so unknown methods report GET.
        return HttpRequest(
            url = loadErrorInfo.loadEventInfo.uri.toString(),
            headers = headers,
            body = null,
            method = method,
        )
    }

    private fun resolveRequestType(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): HttpRequestType {
        val httpError = loadErrorInfo.exception as? HttpDataSource.HttpDataSourceException
        // Prefers the DataSpec attached to the HTTP exception and falls back to the load event's
        // DataSpec for non-HTTP errors.
        val dataSpec = httpError?.dataSpec ?: loadErrorInfo.loadEventInfo.dataSpec
        val requestType = when (val customData = dataSpec.customData) {
            is HttpRequestCustomData -> customData.requestType
            else -> null
        }
        // Unknown covers missing custom data, custom data of another type, and a null requestType.
        return requestType ?: HttpRequestType.Unknown
    }
}
