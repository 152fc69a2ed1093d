/*
 * Suspends while emitting a single null into the wrapped collector.
 */
package unnamed

class EmitVwcContinuation(private val collector: FlowCollector5) {

  suspend operator fun invoke() = collector.emit(null)
}
