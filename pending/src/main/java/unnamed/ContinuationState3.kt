/*
 * Keeps the locals of ConnectionClient.process alive across suspensions and re-enters process with
 * itself on resume.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [ConnectionClient.process].
 */
class ContinuationState3(val client: ConnectionClient, completion: ContinuationImpl?) : ContinuationImpl(completion) {
  var store: ConnectionClient? = null

  var state: Any? = null

  var items: List<*>? = null

  var key: String? = null

  var iterator: Iterator<*>? = null

  var result: Any? = null

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit marks the call as a resumption, so process reuses this object.
    label = label or Int.MIN_VALUE
    return client.process(null, this)
  }
}
