/*
 * Holds the suspended state of `CollectorDispatcher.emit`. On resumption, `invokeSuspend` stores
 * the result, sets the sign bit of `label` and calls `emit` again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class EmitCollectContinuation
public constructor(
  @JvmField public val owner: CollectorDispatcher,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  @JvmField
  public var result: Any? = null

  @JvmField
  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the call as resumed so emit continues from its saved state.
    label = label or Int.MIN_VALUE
    return owner.emit(null, this)
  }
}
