/*
 * Holds resumption state for MultiRoleHelper.saveEventForSync: it keeps the incoming result, sets
 * label's sign bit and calls saveEventForSync again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GemSuspendContinuation(private val owner: MultiRoleHelper, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        label = label or Int.MIN_VALUE
        return owner.saveEventForSync(null, this)
    }
}
