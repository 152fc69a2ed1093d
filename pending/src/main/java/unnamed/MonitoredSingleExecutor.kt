/*
 * Runs tasks on an IdentifiedExecutor and tracks each one in a MonitoringHelper keyed by the
 * decimal string of the task's hashCode. execute and submitAndGet store a start time and raise
 * activeCount. beforeExecute records a DEQUEUED stage, and afterExecute records COMPLETED, lowers
 * activeCount and drops the start time, so each task's entry stays consistent only if the same key
 * reaches every hook. activeCount changes only inside blocks synchronized on the helper.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.LinkedBlockingQueue

class MonitoredSingleExecutor : IdentifiedExecutor(
    "monitored-single-executor",
    15L,
    LinkedBlockingQueue(),
    NamedThreadFactory2("monitored-single-executor")
) {

    /**
     * Both thresholds are read from the store's SharedPreferences and fall back to 0 when the key
     * is absent or getPreferencesStore returns null.
     */
    private val monitoringHelper: MonitoringHelper = MonitoringHelper(
        EventCacheHolder.getPreferencesStore()?.let { store ->
            (store.source as SharedPreferences).getLong("ib_dequeue_threshold", 0L)
        } ?: 0L,
        EventCacheHolder.getPreferencesStore()?.let { store ->
            (store.source as SharedPreferences).getLong("ib_completion_threshold", 0L)
        } ?: 0L
    )

    override fun afterExecute(runnable: Runnable?, throwable: Throwable?) {
        super.afterExecute(runnable, throwable)
        // A null runnable maps to the key "0", so every null task shares one entry.
        val key = (runnable?.hashCode() ?: 0).toString()
        key?.let { k ->
            monitoringHelper.record(k, System.currentTimeMillis(), TaskStage.COMPLETED)
            synchronized(monitoringHelper) { monitoringHelper.activeCount-- }
            val startTime = monitoringHelper.startTimes.remove(k)
        }
    }

    override fun submitAndGet(callback: BugFetchCallback): Any? {
        val key = callback.hashCode().toString()
        key?.let { k ->
            monitoringHelper.startTimes[k] = System.currentTimeMillis()
            synchronized(monitoringHelper) { monitoringHelper.activeCount++ }
        }
        return super.submitAndGet(callback)
    }

    override fun beforeExecute(thread: Thread?, runnable: Runnable?) {
        super.beforeExecute(thread, runnable)
        val key = runnable?.hashCode()?.toString()
        key?.let { monitoringHelper.record(it, System.currentTimeMillis(), TaskStage.DEQUEUED) }
    }

    override fun execute(runnable: Runnable?) {
        val wrapped = SafeRunnable(runnable, 0)
        val key = wrapped.hashCode().toString()
        // Records the start under the key of the SafeRunnable wrapper that the worker thread
        // receives.
        monitoringHelper.startTimes[key] = System.currentTimeMillis()
        synchronized(monitoringHelper) { monitoringHelper.activeCount++ }
        super.execute(wrapped)
    }
}
