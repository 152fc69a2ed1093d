/*
 * Opens an OkHttp WebSocket and suspends until the listener completes the opened signal. It then
 * returns a connection that wraps the socket and the channel the listener fills with incoming
 * messages. Closing that channel closes the socket.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request

public class OkHttpWebSocketConnector(
    private val webSocketFactory: OkHttpClient,
) : WebSocketConnector {
    override suspend fun openWebSocket(
        url: String,
        headers: List<Pair<String, String>>,
    ): OkHttpWebSocketConnection {
        // The channel has unlimited capacity, so sends into it never wait for the reader.
        val incomingMessages = MessageChannel<WebSocketMessage>(Channel(Int.MAX_VALUE))
        val opened = CompletableDeferred<Unit>()

        val request = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .build()

        val listener = WebSocketOpenListener(
            opened,
            incomingMessages,
        )

        val socket = webSocketFactory.newWebSocket(request, listener)

        // If the open wait fails or the coroutine is cancelled, the socket is cancelled before the
        // error is rethrown, so no half-open socket is left behind.
        try {
            opened.await()
        } catch (e: Throwable) {
            socket.cancel()
            throw e
        }

        // Closes the socket once the message channel is closed
        incomingMessages.setOnClose {
            // Code 1000 is the WebSocket normal-closure status.
            socket.close(1000, null)
        }

        return OkHttpWebSocketConnection(incomingMessages, socket)
    }
}
