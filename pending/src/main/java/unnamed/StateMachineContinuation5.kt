/*
 * Saves the suspension state of a call into pq: label, result, source and state. On resume it
 * stores the value, sets label's sign bit, and calls pq.b again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation5(owner: pq, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
  @JvmField
  var label = 0

  @JvmField
  var result: Any? = null

  @JvmField
  var source: pq? = null

  @JvmField
  var state: d0a? = null

  @JvmField
  val owner: pq

  init {
    this.owner = owner
  }

  override fun invokeSuspend(obj: Any?): Any? {
    this.result = obj
    label = label or Int.MIN_VALUE
    return pq.b(owner, null, this)
  }
}
