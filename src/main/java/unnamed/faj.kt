@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class faj<T>(
    private val h: FlowCollector<T>,
    private val i: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {

    suspend fun a() {
        // Runs the action on a collector bound to the current context, then lets a chained one do the same
        val safeCollector = SafeCollector(h, coroutineContext)
        try {
            safeCollector.i()
        } finally {
            // Released in finally, so it happens even when the action throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
        // Nested faj instances run their actions in turn, outer first, before this call returns.
        if (h is faj<*>) {
            h.a()
        }
    }

    override suspend fun emit(value: T) {
        h.emit(value)
    }
}
