/*
 * Holds the paused state of MessageCallback.sendMessage. The fields keep its locals across a
 * suspension, and label records where to resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class MessageContinuation3(
    val owner: MessageCallback,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var callback: MessageCallback? = null
    var message: Message? = null
    var flagRef: Ref.BooleanRef? = null
    var valueRef: Ref.ObjectRef<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Integer.MIN_VALUE
        // The arguments are null because the resumed call reads its data back from this
        // continuation's fields.
        return owner.sendMessage(null, null, null, null, this)
    }
}
