/*
 * Keeps the result and label for a suspended MappingCollector.emit call. When resumed, it stores
 * the result, sets the label's sign bit to mark resumption and calls emit again with a null value
 * and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class FlowEmitContinuation2(@JvmField
                                         public val owner: MappingCollector, @org.jetbrains.annotations.Nullable
                                         p_result: Continuation<Any?>?) : ContinuationImpl(p_result) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.emit(null, this)
    }
}
