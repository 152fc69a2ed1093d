// ContinuationImpl is internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

import okhttp3.WebSocket

class WebSocketContinuation(@JvmField val connector: OkHttpWebSocketConnector, completion: ContinuationImpl?) : ContinuationImpl(completion) {

    /**
     * Starts null and is never assigned in this class; webSocket is the same.
     */
    @JvmField
    var state: ConnectionState? = null

    @JvmField
    var webSocket: WebSocket? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters openWebSocket with both leading arguments null and this continuation, whose
        // label now carries the resume bit, and returns its result unchanged.
        return connector.openWebSocket(null, null, this)
    }
}
