/*
 * Suspension state for StateCollector.loadItems: on resume it saves the result, sets the sign bit
 * of label and calls loadItems again with itself as continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation3(val owner: StateCollector, completion: Continuation<Any?>?) :
  ContinuationImpl(completion) {
  var result: Any? = null
  var label = 0
  var `L$0`: Any? = null
  var `L$1`: Any? = null

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    return owner.loadItems(null, this)
  }
}
