/*
 * Wraps a channel so that every call is delegated to wrapped, and adds a one-shot close
 * notification. A handler given to setOnCloseHandler runs only when close actually closes the
 * wrapped channel. The handler is cleared after any close attempt, so it never fires twice.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

/**
 * Channel that forwards every call to [wrapped] and notifies a one-shot [CloseHandler]
 * when a close request actually closes the channel.
 */
class ChannelSendWrapper(
    @JvmField
    val wrapped: us1,
) : la2 {

    /**
     * Set only through setOnCloseHandler; close reads it once and then resets it to null.
     */
    @JvmField
    var closeHandler: CloseHandler? = null

    override fun a(continuation: z03): Any? = us1.A(wrapped, continuation)

    fun setOnCloseHandler(handler: CloseHandler) {
        closeHandler = handler
    }

    override fun cancel(e: CancellationException?) {
        wrapped.cancel(e)
    }

    override fun close(e: Throwable?): Boolean {
        val closed = wrapped.j(e, false)
        if (closed) {
            closeHandler?.invoke(e)
        }
        // Cleared even when the close attempt fails, so a later successful close does not invoke a
        // handler registered before the earlier attempt.
        closeHandler = null
        return closed
    }

    override fun e(): dxh = wrapped.e()

    override fun g(): Any? = wrapped.g()

    override fun getOnSend(): exh = wrapped.getOnSend()

    override fun h(): Boolean = wrapped.h()

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        wrapped.invokeOnClose(handler)
    }

    override fun isClosedForSend(): Boolean = wrapped.isClosedForSend()

    /**
     * Creates a new ns1 over wrapped on each call instead of delegating iterator() to wrapped.
     */
    override fun iterator(): ns1 = ns1(wrapped)

    override fun l(continuation: Continuation<Any?>): Any? = wrapped.l(continuation)

    override fun offer(o: Any?): Boolean = wrapped.offer(o)

    override fun send(o: Any?, continuation: Continuation<Any?>): Any? = wrapped.send(o, continuation)

    override fun trySend_JP2dKIU(o: Any?): Any? = wrapped.trySend_JP2dKIU(o)
}
