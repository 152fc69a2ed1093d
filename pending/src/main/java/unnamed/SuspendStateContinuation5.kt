/*
 * Continuation frame that records the resumed result, marks its state and re-enters
 * MessageModeState.process with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateContinuation5(
  val owner: MessageModeState,
  continuation: ContinuationImpl
) :
    ContinuationImpl(continuation) {
  var state: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the top bit of state before re-entering and leaves the lower bits unchanged.
    this.state = this.state or Int.MIN_VALUE
    return MessageModeState.process(owner, this)
  }

  @JvmField var result: Any? = null

  @JvmField var savedState: zxi? = null
}
