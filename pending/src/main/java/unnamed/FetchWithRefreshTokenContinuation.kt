/*
 * Resumes MrrtOtelTokenProvider.fetchWithRefreshToken after a suspension: invokeSuspend stores the
 * delivered result, sets the label's sign bit, then calls that method again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal final class FetchWithRefreshTokenContinuation(
  private val owner: MrrtOtelTokenProvider,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.fetchWithRefreshToken(this)
  }
}
