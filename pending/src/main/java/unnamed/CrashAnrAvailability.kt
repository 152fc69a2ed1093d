package unnamed

/**
 * this class encapsulates the logic for checking the availability of both crash and ANR settings.
 */
class CrashAnrAvailability(
    private val crashesConfigurationsProvider: CrashConfigurationProvider,
    private val anrConfigurationsProvider: AnrConfigurationsProvider
) : AnrSettingsProvider {

    /**
     * Persisted flag, defaulting to AvailabilityDefaults.available.
     */
    private var isAvailable: Boolean by PreferenceStore(
        AvailabilityDefaults.available
    )

    /**
     * All four must hold. The stored flag is read only after the other checks pass.
     */
    fun checkAvailable(): Boolean =
        isOreoOrHigher() && crashesConfigurationsProvider.getCrashReportingAvailable() &&
            anrConfigurationsProvider.isAnrBuildAvailable() && isAvailable
}
