/*
 * Holds FriendsApi.fetch's suspended state. invokeSuspend stores the result, sets label's high
 * bit, and resumes fetch with this frame.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendInvokeContinuation5(private val owner: FriendsApi, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.fetch(null, this)
    }
}
