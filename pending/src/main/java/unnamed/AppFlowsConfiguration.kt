/*
 * Reads app-flows settings from preference-backed delegates, each created with a default value and
 * a storage key, and exposes two results through TracesConfigurationProvider. requestLimit passes
 * the stored value through limitApplier before returning it, and isAppFlowsEnabled needs the APM
 * check from apmConfigurationProvider as well as the stored flag.
 */
package unnamed

class AppFlowsConfiguration(
    private val apmConfigurationProvider: FeatureFlagProvider,
    private val limitApplier: NetworkDetailsLocalDao,
    preferencePropertyFactory: ConfigurationDelegate
) : TracesConfigurationProvider {
    private var featureEnabled: Boolean by preferencePropertyFactory.create(
        false,
        "key_app_flows_feature_enabled"
    )

    private var attributesEnabled: Boolean by preferencePropertyFactory.create(
        true,
        "key_app_flow_attributes_enabled"
    )

    private var _requestLimit: Int by preferencePropertyFactory.create(
        DEFAULT_REQUEST_LIMIT,
        "key_app_flows_request_limit"
    )

    private var _storeLimit: Int by preferencePropertyFactory.create(
        DEFAULT_STORE_LIMIT,
        "key_app_flows_store_limit"
    )

    private var attributesStoreLimit: Int by preferencePropertyFactory.create(
        DEFAULT_ATTRS_STORE_LIMIT,
        "key_app_flow_attributes_store_limit"
    )

    private var idlingTimeThresholdMs: Int by preferencePropertyFactory.create(
        DEFAULT_IDLING_TIME_THRESHOLD,
        "key_app_flows_idling_time_threshold_ms"
    )

    override val requestLimit: Int
        get() = limitApplier.applyLimit(_requestLimit.toLong()).toInt()

    override val isAppFlowsEnabled: Boolean
        get() = apmConfigurationProvider.isApmEnabled() && featureEnabled

    companion object {
        private const val DEFAULT_REQUEST_LIMIT = 200
        private const val DEFAULT_STORE_LIMIT = 1_000

        private const val DEFAULT_ATTRS_STORE_LIMIT = 5
        private const val DEFAULT_IDLING_TIME_THRESHOLD = 60000
    }
}
