/*
 * Keeps in-memory switches for screenshots and repro, and combines them with the
 * isReproScreenshotsAvailable flag and global feature checks to decide what may run.
 */
package unnamed

internal class ReproScreenshotsSettings : ConfigurationsProvider {
    override var isReproScreenshotsAvailable: Boolean by preferencesLazy<Boolean>(
        name = Logger7.DEFAULT,
    )
    private val reproFeatureSupported: Boolean = true
    private var screenshotsEnabled: Boolean = true
    private var reproEnabled: Boolean = false

    override fun isScreenshotsEnabled(): Boolean = screenshotsEnabled

    override fun isReproEnabled(): Boolean = reproEnabled

    override fun setScreenshotsEnabled(enabled: Boolean) {
        screenshotsEnabled = enabled
    }

    override fun setReproEnabled(enabled: Boolean) {
        reproEnabled = enabled
    }

    override fun getScreenshotMode(): Int = 4

    /**
     * All four must hold: repro switched on, isReproScreenshotsAvailable, the REPRO_STEPS feature,
     * and CommonUtils3.isFeatureEnabled; evaluation stops at the first false.
     */
    override fun isReproStepsAvailable(): Boolean = reproEnabled &&
            isReproScreenshotsAvailable &&
            AppStateHelper.hasFeature("REPRO_STEPS") &&
            CommonUtils3.isFeatureEnabled

    override fun canTakeScreenshot(): Boolean = screenshotsEnabled && CommonUtils3.isFeatureEnabled
}
