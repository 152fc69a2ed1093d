/*
 * Holds the suspended state of SequenceConfig.handleChannel. Its fields keep the values that call
 * needs across a pause, and invokeSuspend stores the result and calls handleChannel again with
 * this object.
 */
package unnamed

import io.getstream.chat.android.models.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChannelUpdateContinuation(val outer: SequenceConfig, c: ContinuationImpl?) :
    ContinuationImpl(c) {
    var owner: SequenceConfig? = null

    @JvmField
    var channel: RandomizedEventList? = null

    @JvmField
    var currentUser: User? = null

    @JvmField
    var iterator: MutableIterator<ActionValue?>? = null

    @JvmField
    var memberState: BaseChatEvent? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Sets the sign bit of label and keeps the lower bits, which record where the call
        // resumes.
        this.label = label or Int.MIN_VALUE
        return outer.handleChannel(null, this as Continuation<Any?>)
    }
}
