/*
 * Holds the suspended state of owner.fetchNetworks: a token, the latest result and the label.
 * Resuming stores the incoming result, flags the label and calls fetchNetworks again with this
 * object so it can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class NetworksRepositoryImplContinuation(
  @JvmField val owner: NetworksRepositoryImpl,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  @JvmField var token: String? = null
  var result: Result<Any?> = Result.success(null)
  @JvmField var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the call as a resumption of the suspended function
    label = label or Int.MIN_VALUE
    return owner.fetchNetworks(null, this)
  }
}
