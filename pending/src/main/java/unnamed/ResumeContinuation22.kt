@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state for DiagnosticsStore.execute; the sign bit of label marks a resumed call.
internal class ResumeContinuation22(
  @JvmField val store: DiagnosticsStore,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  @JvmField
  public var result: Any? = null

  @JvmField
  public var label: Int = 0

  @JvmField
  public var caller: DiagnosticsStore? = null

  /**
   * Re-enters execute with this same continuation object, so execute can pick up its saved state.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // OR with Int.MIN_VALUE sets only the sign bit and leaves the lower bits of label unchanged.
    label = label or Int.MIN_VALUE
    return store.execute(this)
  }
}
