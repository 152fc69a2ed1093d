/*
 * Continuation for the suspending RemoteConfigUpdater.fetchAnnouncements: on resume it stores the
 * result, sets the sign bit of label, and calls fetchAnnouncements again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class CzlSuspendContinuation(
  private val owner: RemoteConfigUpdater,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    // The other arguments are passed as 0 and null; this continuation is the last argument.
    return owner.fetchAnnouncements(0, null, null, this)

  }
}
