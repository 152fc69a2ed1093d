/*
 * Owns a coroutine dispatcher backed by a single worker thread; the first close call shuts it
 * down, and isClosed turns later calls into no-ops.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

internal class SingleThreadExecutorHolder : Closeable {
    val executor = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    var isClosed = false

    override fun close() {
        if (!isClosed) {
            executor.close()
            isClosed = true
        }
    }
}
