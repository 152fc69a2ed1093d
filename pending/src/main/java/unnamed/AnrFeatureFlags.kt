/*
 * Holds the ANR reporter's switches. Two in-memory enable flags start true, and three values are
 * backed by preferences. Every "active", "allowed" or "available" check also requires SDK
 * initialization and the stored ANR availability. The setters change only the in-memory flags, so
 * each new instance starts with both enabled again.
 */
package unnamed

/**
 * Feature flags for the ANR reporter.
 */
class AnrFeatureFlags : AnrConfigurationsProvider {

  private var isAnrAvailable: Boolean by preferenceDelegate(CoreServices.anrAvailabilityDefault)

  var lastEarlyAnrMigrationMillis: Long by preferenceDelegate(CoreServices.lastEarlyAnrMigrationDefault)

  private var anrV2Enabled = true
  private var anrEnabled = true

  private var isAnrV2Available: Boolean by preferenceDelegate(CoreServices.anrV2AvailableDefault)

  override fun getAnrVersion(): Int = 6
  override fun setAnrEnabled(enabled: Boolean) {
    anrEnabled = enabled
  }

  override fun isAnrEnabled(): Boolean {
    return anrEnabled
  }

  override fun setAnrV2Enabled(enabled: Boolean) {
    anrV2Enabled = enabled
  }

  override fun isAnrV2Enabled(): Boolean {
    return anrV2Enabled
  }

  override fun isAnrV2Active(): Boolean = anrV2Enabled && isAnrBuildAvailable()

  fun isAnrV2Allowed(): Boolean = isAnrV2Available && isAnrBuildAvailable()

  /**
   * Boolean `and` evaluates both sides, so the stored availability is read even when the SDK is
   * not initialized.
   */
  fun isAnrBuildAvailable(): Boolean = isSdkInitialized() and isAnrAvailable

  /**
   * Repro steps need all four conditions: ANR enabled, SDK enabled, the "REPRO_STEPS" feature, and
   * the build check.
   */
  override fun isReproStepsEnabled(): Boolean =
    anrEnabled && isSdkEnabled() && AppStateHelper.hasFeature("REPRO_STEPS") && isAnrBuildAvailable()

  override fun isAnrTestable(): Boolean = isSdkEnabled()
}
