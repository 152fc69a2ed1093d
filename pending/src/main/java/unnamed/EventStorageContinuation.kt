/*
 * Holds the suspended state of EventStorage.writeEvent and, when resumed, stores the result, sets
 * label's top bit and calls writeEvent again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EventStorageContinuation(val owner: EventStorage, completion: ContinuationImpl?) : ContinuationImpl(completion) {
  var savedStorage: EventStorage? = null
  var savedState: AmplitudeEvent? = null
  var result: Any? = null
  var label = 0
  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.writeEvent(null, this)
  }
}
