/*
 * Holds the suspended state of a zero-delay wait. On resumption, `invokeSuspend` stores the
 * result, marks `label` and calls `DelayedCalls.awaitResult` with 0L and itself. A suspension
 * marker is returned unchanged; any other outcome is wrapped in `Result.success`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ZeroDelayContinuation(
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  @JvmField
  public var result: Any? = null

  @JvmField
  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the call as resumed so the callee continues from its saved state.
    label = label or Int.MIN_VALUE
    val outcome = DelayedCalls.awaitResult(0L, null, this)
    if (outcome === COROUTINE_SUSPENDED) {
      return outcome
    }
    return Result.success(outcome)
  }
}
