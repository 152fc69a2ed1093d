/*
 * Carries the suspended state of CoreTaskHandler.updateRsvpStatus. invokeSuspend stores the
 * result, sets the sign bit of index and calls updateRsvpStatus again with null arguments and
 * itself as the continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation39(
    val owner: CoreTaskHandler,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var index = 0
    var key: String? = null
    var label = 0
    var result: Result<Any?> = Result.success(null)
    var state: EventFragment? = null
    var config: Config? = null
    var value: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        index = index or Integer.MIN_VALUE
        return owner.updateRsvpStatus(null, null, null, this)
    }
}
