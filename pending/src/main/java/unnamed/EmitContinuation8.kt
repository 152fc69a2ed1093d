/*
 * Stores the suspension state of ChildCancellingCollector.emit. Resuming saves the result and
 * calls emit again with a null value and this continuation, whose label tells emit where to
 * continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation8(
    @JvmField val emitter: ChildCancellingCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  @JvmField var savedValue: Any? = null

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the call as a resumption of the suspended emit
    this.label = this.label or Int.MIN_VALUE
    return emitter.emit(null, this)
  }
}
