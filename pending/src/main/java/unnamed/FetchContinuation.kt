/*
 * Keeps MapFetcher.fetch's suspended state: each resumption stores the result in isMediaChanged,
 * sets labelBits' top bit and re-enters fetch with itself; the suppressions allow extending the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation(
  val owner: MapFetcher<Any?>,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var extensions: Map<*, *>? = null
  var isMediaChanged: Any? = null
  var labelBits: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    isMediaChanged = result
    labelBits = labelBits or Int.MIN_VALUE
    return owner.fetch(null, this)
  }
}
