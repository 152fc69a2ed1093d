/*
 * Holds the web-view trace settings as stored preferences with defaults, and decides whether
 * tracing is switched on. The defaults are 200 for the request limit, 1000 for the store limit,
 * 2000 for the callback threshold and 0.75 for the partial view percentage. Each preference is
 * created once from the factory and then read through a delegated property.
 */
package unnamed

class ShutdownState(
    private val apmConfig: FeatureFlag,
    private val limitApplier: NetworkDetailsLocalDao,
    preferencePropertyFactory: NativeScreenLoadingStagesValidator,
) : ConfigurationProvider {
    private val featureEnabledPref =
        preferencePropertyFactory.createPreference(false, "key_web_view_trace_feature_enabled")
    private val requestLimitPref =
        preferencePropertyFactory.createPreference(200, "key_web_view_trace_request_limit")
    private val storeLimitPref =
        preferencePropertyFactory.createPreference(1000, "key_web_view_trace_store_limit")
    private val maxCallbackThresholdPref =
        preferencePropertyFactory.createPreference(
            2000,
            "key_web_view_trace_max_callback_threshold"
        )
    private val partialViewEnabledPref =
        preferencePropertyFactory.createPreference(false, "key_web_view_trace_partial_feature_enabled")
    private val partialViewPercentagePref =
        preferencePropertyFactory.createPreference(
            0.75f,
            "key_web_view_trace_partial_view_percentage"
        )

    /**
     * Declared var, so the delegate must also support writes to the preference.
     */
    private var _requestLimit by requestLimitPref
    private var _storeLimit by storeLimitPref
    private val featureEnabled by featureEnabledPref
    val maxCallbackThresholdMs by maxCallbackThresholdPref
    val partialViewEnabled by partialViewEnabledPref
    val partialViewPercentage by partialViewPercentagePref

    private val isActive = true

    fun isTraceEnabled(): Boolean {
        // Tracing is on only when every check holds: the config is loaded and available, the
        // remote "UI_LOADING_SDK_ENABLED" flag is true, and the local feature preference and
        // isActive are both true. Because && short-circuits, the remote flag is read only after
        // the loaded and available checks pass. The as Boolean cast throws if the flag holds a
        // non-Boolean value.
        return if (apmConfig.isLoaded() && apmConfig.isAvailable() && (apmConfig.remoteConfig.getFlag("UI_LOADING_SDK_ENABLED") as Boolean) && featureEnabled && isActive) {
            true
        } else {
            false
        }
    }
}
