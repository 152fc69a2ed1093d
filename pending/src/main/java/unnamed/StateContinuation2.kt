@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation2(
  val outer: PagedLoader,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {

  var firstArg: String? = null
  var secondArg: String? = null

  var result: Any? = null
  var label: Int = 0

  // Stores the raw resumed value and marks the state machine as resumed before re-entering it.
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit flags a resume, and the lower bits still hold the step to continue from.
    this.label = this.label or Integer.MIN_VALUE
    return outer.load(null, null, null, this)
  }
}
