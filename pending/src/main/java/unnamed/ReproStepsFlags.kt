/*
 * Answers repro-steps queries from three values delegated to sharedPreferencesLazy with
 * CoreServices defaults and two in-memory switches, both starting true. The query methods combine
 * these with AppStateHelper and FeatureFlags checks. isReproStepsActive is the strictest, needing
 * five conditions at once.
 */
package unnamed

class ReproStepsFlags : ReproStepsSettings {
    private var isAvailable: Boolean by sharedPreferencesLazy(CoreServices.terminationsAvailabilityDefault)

    private var threshold: Long by sharedPreferencesLazy(CoreServices.terminationsThresholdDefault)

    private var stateRatio: Float by sharedPreferencesLazy(CoreServices.terminationsStateRatioDefault)

    /**
     * Held only in memory, so each new instance starts at true whatever was set before.
     */
    private var sessionEnabled: Boolean = true
    override fun setSessionEnabled(enabled: Boolean) {
        sessionEnabled = enabled
    }

    private var reproStepsEnabled: Boolean = true
    override fun setReproStepsEnabled(enabled: Boolean) {
        reproStepsEnabled = enabled
    }

    fun isEnabled(): Boolean {
        return AppStateHelper.isReproStepsAvailable() && isAvailable
    }

    override fun isSupported(): Boolean {
        return AppStateHelper.isReproStepsSupported()
    }

    /**
     * Unlike isReproStepsActive, this ignores reproStepsEnabled, isSupported and the REPRO_STEPS
     * flag.
     */
    override fun canReproduce(): Boolean {
        return sessionEnabled && isAvailable && AppStateHelper.isReproStepsAvailable()
    }

    /**
     * A fixed cap that none of the stored settings affect.
     */
    override fun getMaxRecordedSteps(): Int {
        return 8
    }

    override fun isSessionEnabled(): Boolean {
        return sessionEnabled
    }

    override fun isReproStepsActive(): Boolean {
        return reproStepsEnabled && isSupported() &&
            FeatureFlags.isEnabled("REPRO_STEPS") && isAvailable && AppStateHelper.isReproStepsAvailable()
    }

    override fun isReproStepsEnabled(): Boolean {
        return reproStepsEnabled
    }
}
