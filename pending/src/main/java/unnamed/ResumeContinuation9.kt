// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation through which syncDiscoverEvents resumes itself. Each resumption saves the result,
 * sets the top bit of label as a resumption flag, and calls syncDiscoverEvents again with this
 * same object.
 */
class ResumeContinuation9(
    val owner: TaskDispatcher3,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.syncDiscoverEvents(this)
    }
}
