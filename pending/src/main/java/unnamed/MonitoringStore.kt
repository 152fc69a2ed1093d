/*
 * Hands each logged event to a background executor as a StoreLogTask and keeps the throttler and
 * directory factory for later use.
 */
package unnamed

class MonitoringStore(
    executor: BackgroundExecutor,
    val throttler: ChatDatabase2,
    val opsDirectoryFactory: DirectoryFactory,
) {
    val executor: ExecutorHandle = executor
    val flushTask = ListenerAdapter2(this, 0)

    var opsDirectory: MonitoringSpanDirectory? = null

    /**
     * Both casts are unchecked here: log must be SRAnalytics and the executor a
     * BackgroundExecutor, or the call throws.
     */
    fun logEvent(log: Any?) {
        (executor as BackgroundExecutor).execute("sr-monitoring-store-exec", StoreLogTask(this, log as SRAnalytics))
    }
}
