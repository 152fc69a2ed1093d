/*
 * Holds the suspended state of TaskDispatcher3.fetchInvites. On resumption it stores the result,
 * sets the label's sign bit and calls fetchInvites again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OuterContinuation(val owner: TaskDispatcher3, continuation: ContinuationImpl) :
    ContinuationImpl(continuation) {
  var result: Any? = null

  var label = 0

  override fun invokeSuspend(obj: Result<Any?>): Any? {
    result = obj
    label = label or Int.MIN_VALUE
    return owner.fetchInvites(null, null, null, this)
  }
}
