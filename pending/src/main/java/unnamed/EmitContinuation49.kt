/*
 * Captures a suspended emit call on a MappingFlowCollector: on resumption it stores the incoming
 * result, sets the sign bit of label, and calls emit again with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class EmitContinuation49(
  @JvmField val flowCollector: MappingFlowCollector,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(inputItem: Result<Any?>): Any? {
    result = inputItem
    label = label or Int.MIN_VALUE

    return flowCollector.emit(null, this)
  }
}
