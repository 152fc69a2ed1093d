/*
 * Resume state for PostRepositoryImpl2.updatePost. Resuming stores the result, sets the high bit
 * of label and calls updatePost again with this continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation16(
  val owner: PostRepositoryImpl2,
  completion: ContinuationImpl) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      label = label or Int.MIN_VALUE
      return owner.updatePost(null, null, null, false, null, this)
  }
}
