/*
 * Holds the suspended state of ChatClient2.loadChannels. invokeSuspend records the result, sets
 * the label's sign bit and calls loadChannels again with null arguments and itself, so the call
 * can read the stored label and result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Kotlin coroutine resume continuation
class ResumeContinuation13(
    private val owner: ChatClient2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    private var stateLabel: Int = 0
    private var result: Result<Any?> = Result.success(null)
    private var pendingState: ChatClient2? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateLabel = stateLabel or Int.MIN_VALUE
        return owner.loadChannels(null, null, this)
    }
}
