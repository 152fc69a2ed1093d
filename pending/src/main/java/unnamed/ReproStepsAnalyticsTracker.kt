package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

class ReproStepsAnalyticsTracker(
    private val analyticsHolder: ReproCapabilityState,
    private val reproConfigurations: PlaybackFlags
) : EventListener7<MonitorEvent>, ResultCallback4 {
    /**
     * Holds, per error code, how many times a capability went from enabled to disabled, kept in
     * first-seen order.
     */
    private val errorCounts = LinkedHashMap<String, AtomicInteger>()
    /**
     * Previous values start true, so a capability already off at the first event is counted once.
     */
    private var previousNetworkEnabled = true
    private var previousStepsEnabled = true
    private var previousScreenshotEnabled = true
    private var previousVisualEnabled = true

    override fun onResult(event: MonitorEvent) {
        if (event is ss) {
            // Fetch current capability flags
            val networkEnabled = FeatureFlags.hasFeature("REPRO_STEPS")
            countTransition("587", networkEnabled, previousNetworkEnabled)
            // Update state
            previousNetworkEnabled = networkEnabled

            val stateEnabled = reproConfigurations.isLocked()
            val stateErrorCode =
                if (reproConfigurations.getState() == 1) "5881" else "5882"
            countTransition(stateErrorCode, stateEnabled, previousStepsEnabled)
            // Update state
            previousStepsEnabled = stateEnabled

            // While stateEnabled is false, the screenshot baseline below still follows isActive,
            // so a drop during that time is never counted afterwards.
            if (stateEnabled) {
                val screenshotEnabled = reproConfigurations.isActive()
                val screenshotErrorCode =
                    if (reproConfigurations.getState() == 1) "5861" else "5862"
                countTransition(screenshotErrorCode, screenshotEnabled, previousScreenshotEnabled)
            }

            // Update state regardless.
            previousScreenshotEnabled = reproConfigurations.isActive()

            val visualEnabled = reproConfigurations.isEnabled()
            val visualErrorCode =
                if (reproConfigurations.getState() == 1) "5851" else "5852"
            countTransition(visualErrorCode, visualEnabled, previousVisualEnabled)
            // Update state
            previousVisualEnabled = visualEnabled
        }

        // reset to defaults
        if (event is ws) {
            // Restores the same state as a freshly built tracker.
            errorCounts.clear()
            previousNetworkEnabled = true
            previousStepsEnabled = true
            previousScreenshotEnabled = true
            previousVisualEnabled = true
        }
    }

    /**
     * Only a change from true to false adds one. A change from false to false or false to true
     * adds nothing.
     */
    private fun countTransition(codeErrorCode: String, currentEnabled: Boolean, previousEnabled: Boolean) {
        if (!currentEnabled && previousEnabled) {
            errorCounts.getOrPut(codeErrorCode) { AtomicInteger() }.incrementAndGet()
        }
    }

    override fun getAnalytics(): ScreenShotStats {
        val analytics =
            if (this.reproConfigurations.isSelected()) analyticsHolder.getAnalytics() else ScreenShotStats()
        // These counts overwrite any entries already held under the same codes.
        analytics.capturedErrorCodes.putAll(errorCounts)
        return analytics
    }
}
