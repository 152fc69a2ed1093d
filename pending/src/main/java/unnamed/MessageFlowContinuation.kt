/*
 * Stores the state of a suspended ChatClient2.handleMessages call between suspension points. The
 * spilled fields hold its saved locals. invokeSuspend records the resume value and sets the sign
 * bit of stateBits. It then calls handleMessages again, passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Message
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessageFlowContinuation(@JvmField val owner: ChatClient2, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var spilledResult: Any? = null
    @JvmField
    var spilledId: String? = null
    @JvmField
    var spilledCursor: String? = null
    @JvmField
    var spilledState: ChatMessageObserver? = null
    @JvmField
    var spilledMessage: Message? = null
    @JvmField
    var spilledIterator: Iterator<*>? = null
    @JvmField
    var spilledFlag: Boolean = false
    @JvmField
    var resumeResult: Any? = null
    @JvmField
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept unboxed for the resumed state machine.
        this.resumeResult = result.value
        // Or-ing with Int.MIN_VALUE sets only the sign bit and leaves the lower bits of stateBits
        // unchanged.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return ChatClient2.handleMessages(this.owner, null, null, null, false, null, this)
    }
}
