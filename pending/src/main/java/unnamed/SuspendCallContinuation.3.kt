/*
 * Continuation for a suspending SequenceConfig.execute call. Each resume stores the result, sets
 * the top bit of label and re-enters execute with this object, while the saved fields persist
 * across resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(
    val owner: SequenceConfig, continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var savedConfig: SequenceConfig? = null
  var savedArgument: Any? = null
  var savedValue: Any? = null
  var result: Result<Any?> = Result.success(null)
  var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = label or Int.MIN_VALUE

    return SequenceConfig.execute(
        owner, null, this
    )
  }
}
