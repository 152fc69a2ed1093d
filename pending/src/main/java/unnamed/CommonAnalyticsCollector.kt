/*
 * Counts screenshot monitoring events. onResult casts every event to MonitorEvent, so any other
 * type throws ClassCastException, and updates the shared counters object: one counter each for
 * captures and drops, one per error code, and a reset event swaps in a newly built stats object.
 * getAnalytics returns a detached copy. counters must be assigned before either method runs, or
 * the lateinit access throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class CommonAnalyticsCollector : EventListener7, ResultCallback4<Any> {
    lateinit var counters: ScreenShotStats

    override fun onResult(event: Any) {
        when (val monitorEvent = event as MonitorEvent) {
            is ScreenShotErrorEvent -> {
                with(counters) {
                    // The first error with a given code adds a counter at zero, and the increment
                    // below takes it to 1, so two errors with code 5 leave that entry at 2.
                    val notImplementedKeys = capturedErrorCodes
                    val shouldMonitorErrorAnalytics = monitorEvent.shouldLog
                    val errorCode = monitorEvent.errorCode
                    if(shouldMonitorErrorAnalytics) {
                        // When the event carries no throwable, the value from a() is logged
                        // instead.
                        val error = monitorEvent.throwable ?: com.instabug.library.screenshot.analytics.ibgthrowables.a()
                        ViewVisibilityUtils.logError(0, "Unknown exception happened", error)
                    }
                    if (!notImplementedKeys.containsKey(errorCode)) {
                        notImplementedKeys[errorCode] = AtomicInteger()
                    }
                    notImplementedKeys[errorCode]?.incrementAndGet()
                }
            }
            is ScreenShotCapturedEvent -> counters.screenShotCaptureCount.incrementAndGet()
            is ScreenShotDroppedEvent -> counters.screenShotDroppedCount.incrementAndGet()
            is StatsResetEvent -> counters = ScreenShotStats()
            else -> {
                FlowUtils.log(
                    "BELMETOR-Core",
                    "CommonAnalyticsCollector tracks all relevant events"
                )
            }
        }
    }

    override fun getAnalytics(): ScreenShotStats {
        // Each counter is copied into a new AtomicInteger and the map into a new LinkedHashMap
        // that keeps its order, so later events don't change the returned stats and callers can't
        // change the live counters.
        return counters.run {
            ScreenShotStats(
                AtomicInteger(screenShotCaptureCount.get()),
                AtomicInteger(screenShotDroppedCount.get()),
                LinkedHashMap(capturedErrorCodes.mapValues { AtomicInteger(it.value.get()) })
            )
        }
    }
}
