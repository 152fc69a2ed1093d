/*
 * Records a custom trace under the owner's lock when run. It rejects calls whose start stack fails
 * the SDK frame check, then requires the trace feature, an initialised and enabled context
 * provider, and a valid time window. Only then does it clean the name and pass it to the owner's
 * cache manager with the duration.
 */
package unnamed

class TraceStartTask(
    private val owner: CacheManagerHolder,
    private val startStack: Array<StackTraceElement>,
    private val startTimeSinceBoot: Long,
    private val endTimeSinceBoot: Long,
    private val traceName: String,
) : Runnable {
    override fun run() {
        var traceName: String? = this.traceName
        synchronized(owner.lock) {
            val traceProvider = if (!SdkHelpers.containsSdkFrameAfterSkip(startStack)) {
                FlowUtils.logWarning(
                    "BELMETOR-Core",
                    "Please refrain from using BelmetorDiagnostics.startTrace as it's a private api"
                )
                null
            } else {
                if (!SdkHelpers.getTraceConfig().enabled) {
                    FlowUtils.logInfo("BELMETOR-Core", "Can't start custom trace, feature is disabled")
                }
                // Example: start 1000 and end 1000 passes with duration 0, while a time of 0 or
                // end 900 rejects the trace.
                if (SdkHelpers.getTraceConfig().enabled && ContextProvider.isInitialized() && ContextProvider.isEnabled() && startTimeSinceBoot != 0L && endTimeSinceBoot != 0L && endTimeSinceBoot >= startTimeSinceBoot) {
                    owner
                } else {
                    null
                }
            }
            if (traceProvider != null) {
                // An empty name becomes null and skips saving; other names are trimmed and cut to
                // their first 150 characters.
                if (traceName == "") {
                    traceName = null
                }
                traceName = traceName?.let { name ->
                    StringExtensions.trim(name).toString().let { if (it.length > 150) it.substring(0, 150) else it }
                }
                if (traceName != null) {
                    // The first argument is true when ActivityTracker counts no activities; the
                    // last is the end minus start duration.
                    traceProvider.cacheManager.saveTrace(
                        ActivityTracker.instance.activityCount <= 0,
                        traceName,
                        startTimeSinceBoot,
                        endTimeSinceBoot - startTimeSinceBoot
                    )
                }
            }
        }
    }
}
