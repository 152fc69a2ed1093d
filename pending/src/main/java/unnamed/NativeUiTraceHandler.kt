/*
 * Receives native UI activity callbacks and session starts, handing each callback's work to
 * executor. start registers the handler through SessionObservers and stop removes it from
 * SessionObserverStore's observers, and both log a failure through logger instead of throwing it.
 * The companion helpers take the handler as an explicit argument: isTraceable gates tracing,
 * captureScreenState snapshots the screen into UiTraceInitParams, and buildScreenKey makes a
 * per-instance key.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.PowerManager
import java.util.concurrent.Executor

/**
 * Handles native UI instrumentation callbacks and new session starts,
 * running their work on [executor].
 */
internal class NativeUiTraceHandler(
    private val executor: Executor,
    private val repo: ApmTraceManager,
    private val configurationProvider: FeatureFlagProvider,
    private val logger: ErrorLogger,
    private val deviceStateProvider: ActivityTracker,
) : NativeUiInstrumentationListener, SessionObserver {

    override fun onNewSessionStarted(
        runningSession: Session,
        previousSession: Session?
    ) {
        executor.execute {
        }
    }

    override fun onActivityStarted(activity: Activity, timeMetric: Clock) {
        executor.execute {
        }
    }

    override fun start() {
        // runCatching catches any exception from registration, so a failing register does not
        // escape start.
        runCatching {
            SessionObservers.register(this)
        }.onFailure { throwable ->
            logger.logError(
                "error while registering native ui trace handler as SessionObserver",
                throwable,
            )
        }
    }

    override fun stop() {
        // Removes this directly from the store's observer collection; a failure is logged, not
        // rethrown.
        runCatching {
            SessionObserverStore.getInstance().observers.remove(this)
        }.onFailure { throwable ->
            logger.logError(
                "error while unregistering native ui trace handler as SessionObserver",
                throwable,
            )
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: Clock,
        startTimestamp: Long
    ) {
        executor.execute {
        }
    }

    override fun onActivityResumed(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: Clock,
        startTimestamp: Long
    ) {
        executor.execute {
        }
    }

    override fun onActivityStopped(activity: Activity, timeMetric: Clock, startTimestamp: Long) {
        executor.execute {
        }
    }

    companion object {
        /**
         * Filter activities before we track any session data for them.
         */
        fun isTraceable(handler: NativeUiTraceHandler, activity: Activity): Boolean {
            // Both must hold: an ExcludedActivity is never traceable, and other activities only
            // while isUiTraceEnabled returns true.
            return activity !is ExcludedActivity && handler.configurationProvider.isUiTraceEnabled()
        }

        /**
         * Returns the state of the current screen, that will be later be used
         * to complete the ui trace param information.
         */
        fun captureScreenState(
            handler: NativeUiTraceHandler,
            id: Long,
            clock: Clock,
            activity: Activity
        ): UiTraceInitParams {
            // Both timestamps come from the same clock, one from wall time and one from elapsed
            // time, each in microseconds.
            val timestamp = clock.wallClockMicros()
            val startTimestamp = clock.elapsedMicros()
            val batState = DeviceInfoUtils.batteryLevel(activity)
            // The nullable cast lets a missing service give powerSaveModeEnabled false instead of
            // a crash.
            val powerManager = activity.getSystemService("power") as PowerManager?
            val powerSaveModeEnabled = powerManager?.isPowerSaveMode == true
            // Only orientation value 2 counts as landscape; every other value is reported as
            // portrait.
            val orientation = if (activity.resources.configuration.orientation == 2) "landscape" else "portrait"
            val name = ActivityNameUtils.getActivityName(activity)
            // A null title becomes an empty string, so streamTitle is never null.
            val title = activity.title?.toString() ?: ""
            val params = UiTraceInitParams(
                id = id,
                timestamp = timestamp,
                startTimestamp = startTimestamp,
                batteryState = batState,
                powerSaveModeEnabled = powerSaveModeEnabled,
                deviceOrientation = orientation,
                activityName = name,
                streamTitle = title,
            )

            return params
        }

        /**
         * Builds a key from the activity name and its hash code.
         */
        fun buildScreenKey(handler: NativeUiTraceHandler, activity: Activity): String {
            // Appending hashCode gives two instances of one activity class different keys whenever
            // their hashes differ, e.g. "MainActivity-101" and "MainActivity-202".
            return "${ActivityNameUtils.getActivityName(activity)}-${activity.hashCode()}"
        }
    }
}
