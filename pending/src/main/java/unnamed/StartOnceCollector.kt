/*
 * Sends START once, on the first positive value; the shared flag blocks repeats and other values
 * are dropped.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StartOnceCollector(
  private val started: Ref.BooleanRef,
  private val collector: FlowCollector<CollectionState>
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    if (value > 0 && !started.element) {
      started.element = true
      collector.emit(CollectionState.START)
    }
  }
}
