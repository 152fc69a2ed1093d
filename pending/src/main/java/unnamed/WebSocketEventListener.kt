/*
 * Turns OkHttp WebSocket callbacks into states published on client.tertiary. Abnormal closes and
 * failures become StreamErrorState values, and each text message becomes either a parsed chat
 * event or a parsing error.
 */
package unnamed

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * 用于处理 WebSocket 连接过程中的关键事件，包括连接关闭、失败和消息接收。
 * 该类会将 WebSocket 事件转换为应用内可消费的状态流，并根据业务逻辑进行处理。
 */
internal class WebSocketEventListener(
    private val client: FeedDatabase,
) : WebSocketListener() {
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // 1000 表示正常关闭
        if (code != 1000) {
            client.tertiary.publish(
                StreamErrorState(ChatErrorUtils.fromChatErrorCode(ChatErrorCode.SOCKET_CLOSED)),
            )
        }
    }

    /**
     * The throwable is kept as the cause of the SOCKET_FAILURE error, and the response is not
     * used.
     */
    override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
        client.tertiary.publish(
            StreamErrorState(ChatErrorUtils.fromChatErrorCode(ChatErrorCode.SOCKET_FAILURE, cause = throwable)),
        )
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // A successful parse is wrapped as a ChatEventMessage. A Failure passes through, and its
        // error is then replaced by a ChatParsingError that carries the raw text.
        val event = when (val result = client.primary.fromJsonOrError(ChatEvent4::class.java, text)) {
            is Success -> Success(ChatEventMessage(result.value))
            is Failure -> result
        }.mapResultError {
            ChatParsingError(message = text)
        }.value
        client.tertiary.publish(event)
    }
}
