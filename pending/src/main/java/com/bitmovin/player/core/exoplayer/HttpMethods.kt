/*
 * Maps between media3 DataSpec HTTP method constants and method name strings in both directions;
 * anything other than POST or HEAD becomes GET, so unsupported methods round-trip as GET.
 */
package com.bitmovin.player.core.exoplayer

import com.bitmovin.media3.datasource.DataSpec

internal object HttpMethods {
    fun toMethodName(dataSpec: DataSpec): String {
        return when (dataSpec.httpMethod) {
            DataSpec.HTTP_METHOD_POST -> "POST"
            DataSpec.HTTP_METHOD_HEAD -> "HEAD"
            DataSpec.HTTP_METHOD_GET -> "GET"
            else -> "GET"
        }
    }

    /**
     * Matching is case-sensitive, so "post" maps to GET.
     */
    fun toHttpMethodCode(httpMethod: String): Int {
        return when (httpMethod) {
            "POST" -> DataSpec.HTTP_METHOD_POST
            "HEAD" -> DataSpec.HTTP_METHOD_HEAD
            "GET" -> DataSpec.HTTP_METHOD_GET
            else -> DataSpec.HTTP_METHOD_GET
        }
    }
}
