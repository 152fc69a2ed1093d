package com.bitmovin.player.api.source

import org.chromium.net.CronetEngine

sealed interface NetworkEngine {

    data class Cronet(val cronetEngine: CronetEngine) : NetworkEngine

    /**
     * Configuration for the HttpURLConnection network engine.
     * @param allowCrossProtocolRedirects: Whether cross-protocol redirects (i.e. redirects from HTTP to HTTPS
     * and vice versa) are enabled.
     */
    data class HttpURLConnection(
        val allowCrossProtocolRedirects: Boolean = false,
    ) : NetworkEngine {

        /**
         * The companion is itself a NetworkEngine, so bare `HttpURLConnection` still compiles as
         * an engine value, separate from any `HttpURLConnection()` instance.
         */
        @Deprecated("Use HttpURLConnection() instead.")
        companion object : NetworkEngine
    }
}
