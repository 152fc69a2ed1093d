/*
 * Holds a parser, token manager and OkHttp client, plus a tagged logger.
 */
package unnamed

import okhttp3.OkHttpClient

public class WebSocketFactory(
    private val parser: SocketParser,
    private val tokenManager: gr5,
    private val httpClient: OkHttpClient = OkHttpClient()
) {
    private val logger by x0l.h0(this, "Chat:SocketFactory")
}
