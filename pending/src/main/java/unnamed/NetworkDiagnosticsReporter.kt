/*
 * Saves network diagnostics as JSON into shared preferences. The write happens at once when five
 * or more requests have been counted, or otherwise after a ten-second delay. scheduleDump cancels
 * any pending delayed dump before deciding, so repeated calls under the threshold keep pushing the
 * write back. The delayed task moves from the scheduled executor onto the background executor to
 * do the write. diagnostics is only read here and never assigned, and requestCount is only ever
 * reset to zero here.
 */
package unnamed

import org.json.JSONObject
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class NetworkDiagnosticsReporter(
    executor: BackgroundExecutor,
    val configurationProvider: NetworkDiagnosticsSettings,
    val cachingManager: BackendRegistry,
    scheduledExecutor: ScheduledThreadPoolExecutor,
    val mainThreadExecutor: Executor
) {
    val executor: TaskExecutor = executor
    val scheduledExecutor: ScheduledExecutorService = scheduledExecutor
    var diagnostics: NetworkDiagnosticsWrapper? = null
    var requestCount = 0
    var pendingTask: ScheduledFuture<*>? = null

    fun scheduleDump() {
        // Cancel any pending task
        pendingTask?.cancel(false)
        pendingTask = null
        
        // For example, a count of 5 writes now on the calling thread, while a count of 4 waits
        // 10000 ms.
        if (requestCount >= 5) {
            // Immediately dump if threshold reached
            FlowUtils.logInfo("BELMETOR-Core", "Request count threshold reached. Dumping network diagnostics to cache")
            FlowUtils.logDebug("BELMETOR-Core", "ND: ${diagnostics}")
            dumpToCache()
        } else {
            // Schedule a delayed dump
            pendingTask = scheduledExecutor.schedule(Runnable {
                // The scheduler thread only hands the work off; the write itself runs on the
                // background executor.
                executor.execute { dumpToCache() }
            }, 10000L, TimeUnit.MILLISECONDS)
        }
    }

    fun dumpToCache() {
        // With zero requests counted, nothing is written and the previously cached JSON stays.
        val shouldDump = requestCount > 0
        if (shouldDump) {
            diagnostics?.let { dataToRecord ->
                cachingManager.sharedPreferencesEditor?.run {
                    val json = JSONObject().apply {
                        put("today", JSONObject(dataToRecord.today.toJson()))
                        put("last_active_day", JSONObject(dataToRecord.lastActiveDay.toJson()))
                    }.toString()

                    // Each dump overwrites the single stored key, and commit writes it
                    // synchronously.
                    putString("network_diagnostics_wrapper", json)
                        ?.commit()
                }
                // The counter is reset only when diagnostics is non-null, so with null diagnostics
                // the count is kept for a later attempt.
                requestCount = 0
            }
        }
    }
}
