/*
 * Keeps the suspended state of MessageListener.fetch. On resumption it stores m, sets the sign bit
 * of label to mark a resumed call, and re-enters fetch with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation24(
    private val owner: MessageListener, completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var m: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var firstLocal: Any? = null

    @JvmField
    var secondLocal: ListenerState? = null

    override fun invokeSuspend(m: Any): Any? {
        this.m = m
        this.label = label or Int.MIN_VALUE
        return owner.fetch(null, this)
    }
}
