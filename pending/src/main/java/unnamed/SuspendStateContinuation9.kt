/*
 * Holds suspended state for ConnectionClient.execute; on resume it stores the result, sets the top
 * bit of labelBits and reenters execute with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateContinuation9(val target: ConnectionClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

  var current: ConnectionClient? = null
  var pending: CoroutineJob? = null
  var result: Any? = null
  var labelBits: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    labelBits = labelBits or Int.MIN_VALUE
    return target.execute(this)
  }
}
