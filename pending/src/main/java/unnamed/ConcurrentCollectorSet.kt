/*
 * Works as a broadcast hub: each collect call registers its collector under the lock and then
 * suspends until cancelled. Each emit forwards the value to every collector registered at that
 * moment.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class ConcurrentCollectorSet : Flow<Any>, FlowCollector<Any> {
	private val mutex = ServiceLocator2.createDefaultClient()
	private val collectors = HashSet<FlowCollector<Any>>()

	override suspend fun collect(collector: FlowCollector<Any>) {
		try {
			mutex.withLock {
				collectors += collector
			}
			// Suspends forever so the collector stays registered; cancelling the collecting
			// coroutine runs the finally block, which removes it.
			awaitCancellation()
		}finally {
			mutex.withLock {
				collectors -= collector
			}
		}
	}

	override suspend fun emit(value: Any) {
		mutex.withLock {
			collectors.forEach {
				// A failing collector does not stop delivery to the others
				runCatching { it.emit(value) }.onFailure { e -> if (e is CancellationException) throw e }
			}
		}
	}
}
