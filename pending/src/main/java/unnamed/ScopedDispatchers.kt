/*
 * Owns three dispatchers, each backed by its own single-thread executor, and launches work in the
 * supplied scope on the storage one.
 */
package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

internal class ScopedDispatchers(private val scope: com.amplitude.android.sessionreplay.a) {
    val networkIODispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val storageIODispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val retryDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Every block runs on storageIODispatcher's one thread, so the non-suspending parts of
     * launched blocks never run in parallel with each other. No Job is returned to the caller.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(storageIODispatcher) { block() }
    }
}
