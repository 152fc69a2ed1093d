// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation7(
  private val owner: MappingCollector,
  continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
  var result: Result<Any?> = Result.success(null)
  var label = 0

  /**
   * On resumption this stores the result, sets the sign bit of label, then re-enters emit with
   * this continuation.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the continuation as resumed before re-entering emit
    label = label or Int.MIN_VALUE
    return owner.emit(null, this)
  }
}
