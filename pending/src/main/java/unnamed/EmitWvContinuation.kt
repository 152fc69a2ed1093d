/*
 * Suspends while emitting one null value into the wrapped collector.
 */
package unnamed

class EmitWvContinuation(private val collector: DataFlowCollector) {

  suspend operator fun invoke() = collector.emit(null)
}
