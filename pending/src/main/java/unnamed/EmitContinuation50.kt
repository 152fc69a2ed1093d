/*
 * Keeps the suspended state of DistinctFlowCollector.emit so that it can resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation50(
  val owner: DistinctFlowCollector,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var result: Any? = null

   var suspendResult: Any? = null

   var label = 0

   override fun invokeSuspend(suspendResult: Result<Any?>): Any? {
      this.result = suspendResult
      // Sets the top bit of label, then re-enters emit with this continuation and a null value.
      this.label = this.label or Integer.MIN_VALUE
      return this@EmitContinuation50.owner.emit(null as Any?, this)
   }
}
