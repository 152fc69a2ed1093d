/*
 * Declares three settings delegated to PrefsHelper.keyedPreference, each with a default value and
 * a string key; only isEnabled is visible outside the object.
 */
package unnamed

internal object FeatureFlags4 : FeatureConfig {
    var isEnabled: Boolean by PrefsHelper.keyedPreference(false, "rating_dialog_detection")
    private var isCustomStoreRateApiEnabled: Boolean by PrefsHelper.keyedPreference(false, "custom_store_rate_api_enabled")
    private var allowedIntervalBeforeRedirection: Long by PrefsHelper.keyedPreference(10000L, "allowed_interval_before_redirection")
}
