/*
 * Continuation for StateFlowHolder.collect: its fields keep the collector, sources, saved
 * arguments, result and state word across a suspension, and invokeSuspend re-enters collect with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation13(
    private val owner: StateFlowHolder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var collector: FlowCollector7? = null
    @JvmField var sourceFlow: SuspendingMutex? = null
    @JvmField var sourceCollector: CoroutineJob? = null
    @JvmField var savedArg1: Any? = null
    @JvmField var savedArg2: Any? = null
    @JvmField var result: Any? = null
    @JvmField var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE sets only the sign bit, so the lower bits of stateBits stay intact for
        // collect to read on re-entry.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
