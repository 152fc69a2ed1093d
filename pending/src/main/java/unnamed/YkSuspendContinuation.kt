/*
 * Continuation for the suspending ChannelController.handleState: on resume it saves the result,
 * sets label's sign bit, and calls handleState again with itself and null arguments.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class YkSuspendContinuation(
  private val owner: ChannelController,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var stateHolder: ChatMessageObserver? = null

  var result: Any? = null

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return owner.handleState(null, null, null, null, this)

  }
}
