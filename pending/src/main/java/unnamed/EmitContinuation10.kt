/*
 * A suspension frame for EmittingCollector.emit. It keeps the resumed result and a label, and
 * re-enters emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes EmittingCollector.emit after a suspension
internal class EmitContinuation10(
  @JvmField val collector: EmittingCollector,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit of label is set on every resume. Emit is then called with a null value, so it
    // must read its state from these fields.
    label = label or Int.MIN_VALUE
    return collector.emit(null, this)
  }
}
