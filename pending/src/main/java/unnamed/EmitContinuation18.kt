/*
 * Holds the resume result and state label for a suspended emit call, then re-enters emit with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [FlowTransformCollector.emit] after a suspension.
 */
class EmitContinuation18(
    @JvmField val owner: FlowTransformCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

  @JvmField
  var result: Any? = null
  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The top bit of label marks a resumed call, so emit can tell re-entry from a fresh call.
    this.label = label or Int.MIN_VALUE
    return owner.emit(null, this)
  }
}
