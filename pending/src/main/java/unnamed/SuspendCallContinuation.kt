/*
 * Holds resumption state for TaskDispatcher3.fetchEventsByMonth: invokeSuspend keeps the incoming
 * result, sets label's sign bit and calls fetchEventsByMonth again with 0, three nulls and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation(private val owner: TaskDispatcher3, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        label = label or Int.MIN_VALUE
        return owner.fetchEventsByMonth(0, null, null, null, this)
    }
}
