/*
 * Keeps the locals that MultiRoleHolder.withLock carries across suspensions, namely a spilled
 * value, a page request and a chat client, along with the resume result and the step label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension frame of MultiRoleHolder.withLock.
class SuspendingContinuation(
    val owner: MultiRoleHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var pageRequest: PageRequest? = null
    var chatClient: ChatClient2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Resumes by calling withLock on the stored owner with null and this frame. The sign bit
        // set in label marks the call as a resumption.
        return owner.withLock(null, this)
    }
}
