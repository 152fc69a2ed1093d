/*
 * Holds the saved state of a suspended collectMessages call on repository; resuming stores the
 * result and calls collectMessages again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Message
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessageCollectionContinuation(
    val repository: MessageRepository,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var spilledRepository: MessageRepository? = null
    var spilledValue: Any? = null
    var spilledOther: Any? = null
    var spilledState: MessageState? = null
    var iterator: Iterator<*>? = null
    var message: Message? = null
    var result: Any? = null
    var label: Int = 0

    // Stores the resumed value, marks the continuation as resumed and re-enters the suspend function
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing Int.MIN_VALUE sets the sign bit and keeps the state number in the lower bits.
        label = label or Int.MIN_VALUE
        return repository.collectMessages(null, this)
    }
}
