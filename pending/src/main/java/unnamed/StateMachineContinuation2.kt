/*
 * Continuation for a SuspendHandler suspend call that keeps its session state, pending input, last
 * result and step label between suspensions, and re-enters handle when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation2(
   @JvmField
   val delegate: SuspendHandler,
   completion: ContinuationImpl?
) : ContinuationImpl(completion) {
   @JvmField
   var sessionState: SuspendHandler? = null
   @JvmField
   var pendingInput: HandlerInput? = null
   @JvmField
   var result: Any? = null
   @JvmField
   var label: Int = 0

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result.value
      // Sets the sign bit, e.g. label 1 becomes Int.MIN_VALUE or 1, before handing this
      // continuation back with a null input.
      this.label = this.label or Int.MIN_VALUE
      return this.delegate.handle(null, this)
   }
}
