/*
 * Resumption frame for owner.resolveWrapperChain: it stores the result, sets the label's sign bit
 * to mark a resumed call, and re-enters that method with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation25(
  val owner: CallbackDispatcher2,
  continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
  var state: VastWrapper? = null
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    return owner.resolveWrapperChain(null, 0, null, this)
  }
}
