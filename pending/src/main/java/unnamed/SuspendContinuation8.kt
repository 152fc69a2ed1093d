/*
 * Stores the suspension state of QuotedMessageViewModel.observeClientState. Resuming saves the
 * result and calls observeClientState again with this continuation, which carries the label to
 * continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation8(
  @JvmField val viewModel: QuotedMessageViewModel,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the call as a resumption of the suspended function
    this.label = this.label or Int.MIN_VALUE
    return QuotedMessageViewModel.observeClientState(viewModel, this)
  }
}
