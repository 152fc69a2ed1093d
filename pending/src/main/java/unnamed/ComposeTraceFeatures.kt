/*
 * Decides whether compose tracing runs by combining a flag from the injected config with on/off
 * flags and numeric limits kept as preferences through property delegates, each reading and
 * writing its own key.
 */
package unnamed

import android.content.SharedPreferences

class ComposeTraceFeatures(
    private val apmConfig: FeatureFlag2,
    private val limitApplier: NetworkDetailsLocalDao,
    preferencePropertyFactory: NativeScreenLoadingStagesValidator,
    readOncePreferencePropertyFactory: DataWrapper,
) {
    private var featureEnabled: Boolean by preferencePropertyFactory.createPreference(
        defaultValue = false,
        key = "key_compose_trace_feature_enabled",
    )

    /**
     * Requires the wrapped object to be a SharedPreferences, otherwise constructing this class
     * throws ClassCastException; passes true as the default.
     */
    private var composeCustomLayoutBEEnabled: Boolean by ReadOncePreferenceProperty(
        readOncePreferencePropertyFactory.wrapped as SharedPreferences,
        "key_compose_layout_be_enabled",
        true,
    )

    private var screenLoadingSegmentationBeEnabled: Boolean by preferencePropertyFactory.createPreference(
    defaultValue = false,
    key = "compose_screen_loading_segmentation_enabled",
    )

    private var uiHangsBeEnabled: Boolean by preferencePropertyFactory.createPreference(
        defaultValue = false,
        key = "key_compose_ui_hangs_enabled",
    )

    private var _requestLimit: Int by preferencePropertyFactory.createPreference(
        defaultValue = 200,
        key = "key_compose_trace_request_limit",
    )

    private var _storeLimit: Int by preferencePropertyFactory.createPreference(
        defaultValue = 1000,
        key = "key_compose_trace_store_limit",
    )

    val tracingEnabled = true

    /**
     * All conditions must hold, and tracingEnabled is always true, so the result rests on the
     * config flag and the two stored flags.
     */
    fun isComposeTraceEnabled() =
        apmConfig.isEnabled &&
            featureEnabled &&
            tracingEnabled &&
            composeCustomLayoutBEEnabled
}
