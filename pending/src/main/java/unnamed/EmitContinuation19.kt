/*
 * Resumes a suspended emit on the held collector: each resumption stores the result, flags the
 * label and re-enters emit with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation19(
  flowCollector: GaslessAlexandriaPreprocessor<Any>,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

  private val flowCollector = flowCollector
  var label = 0
  var result: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit tells emit's state machine it is being resumed, so it reuses this
    // object.
    label = this.label or Integer.MIN_VALUE
    return flowCollector.emit(null, this)
  }
}
