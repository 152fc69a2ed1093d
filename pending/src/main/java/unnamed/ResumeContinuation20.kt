/*
 * Holds the suspended state of TaskDispatcher3.resetAttendingUsers. invokeSuspend records the
 * result, sets label's sign bit and calls resetAttendingUsers again with this continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation20(
    val outerSource: TaskDispatcher3,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return outerSource.resetAttendingUsers(null, this)
    }
}
