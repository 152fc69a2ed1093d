/*
 * Holds the suspended state of DataFetcher.fetch and, on resumption, calls fetch again with itself
 * so the fetcher can continue from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DataFetchContinuation(
  val fetcher: DataFetcher,
  impl: ContinuationImpl
) : ContinuationImpl(impl) {
  public var sourceState: DataFetcher? = null

  public var pending: FlowStateMachine? = null

  public var result: Any? = null

  public var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Setting the sign bit flags the label as a resumed call, the usual coroutine state-machine
    // convention fetch relies on.
    this.label = label or Int.MIN_VALUE
    return fetcher.fetch(null, this)
  }
}
