/*
 * Applies a features response JSON to local configuration. The constructor used sets kind, and
 * kind selects the branch in applyFeatures. Kind 0 copies the manual screenshot flag into the
 * shared configuration provider. Kind 1 copies the network_config section into NetworkConfig
 * preferences and clears each preference whose section is missing. parseStringSet turns the JSON
 * arrays for header and query additions into string sets.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class ConfigFeaturesHandler : FeatureFlagsListener {
    private val payload: Any

    /**
     * Set to 0 by the list constructor and 1 by the ConfigurationProvider constructor. Any value
     * other than 0 takes the network branch.
     */
    private val kind: Int

    constructor(configurationHandlerProviders: MutableList<*>) {
        payload = configurationHandlerProviders
        kind = 0
    }

    constructor(configurationProvider: ConfigurationProvider) {
        payload = configurationProvider
        kind = 1
        val cpConfigurationsProvider = ByteStringFactory.cpConfigurationsProvider
    }

    override fun applyFeatures(featuresResponse: JSONObject) {
        when (kind) {
            // The body runs once per list entry, so an empty list leaves the setting unchanged.
            0 -> for (handler in (payload as MutableList<*>)) {
                try {
                    val defaults = ConfigHolder3.instance
                    val checker = ConfigHolder3.configurationProvider.value
                    // A missing manual_screenshot key counts as false.
                    val hasManualScreenshots = featuresResponse.optBoolean("manual_screenshot", false)
                    checker.manualUserStepsEnabled = hasManualScreenshots
                } catch (e: Throwable) {
                    // The error is reported and logged, not rethrown, so a failure for one entry
                    // does not stop the loop.
                    val msg = FileUtils3.buildErrorMessage(null, e)
                    ViewVisibilityUtils.reportError(0, msg, e)
                    Logger5.logError("BELMETOR-Core", msg, e)
                }
            }

            else -> {
                val configurationProvider = payload as ConfigurationProvider
                // Without a network_config object, the else branch below clears all seven network
                // preferences.
                val config = featuresResponse.optJSONObject("network_config")
                if (config != null) {
                    // The trace id setting arrives as a number and defaults to 0.0 when absent.
                    val enabledFeature = config.optDouble("w3c_external_trace_id_enabled", 0.0)
                    val dveConfig = configurationProvider as NetworkConfig
                    val props = NetworkConfig.delegatedProperties

                    // The props indexes are 0 trace id, 1 automasking, 2 generated header, 3
                    // caught header, 4 header additions, 5 query additions and 6 log body. The
                    // stored trace id value is read, passed to applyEnabledRate if present, and
                    // written back. If nothing is stored, null is written.
                    val traceIdConfig = dveConfig.externalTraceIdPref.getValue(dveConfig, props[0]) as ConfigValue?
                    traceIdConfig?.let { AvailabilityDefaults.applyEnabledRate(it, enabledFeature) }
                    dveConfig.externalTraceIdPref.setValue(dveConfig, props[0], traceIdConfig)
                    dveConfig.generatedHeaderPref.setValue(dveConfig, props[2], config.optBoolean("w3c_generated_header", false))
                    dveConfig.caughtHeaderPref.setValue(dveConfig, props[3], config.optBoolean("w3c_caught_header", false))
                    // log_body defaults to true, while the two header flags default to false.
                    dveConfig.logBodyPref.setValue(dveConfig, props[6], config.optBoolean("log_body", true))

                    // sdkAutomasking is non-null exactly when the sdk_automasking object exists,
                    // because the let block then runs to its final setter call.
                    val sdkAutomasking =
                        config.optJSONObject("sdk_automasking")?.let {
                            val operation = it.optDouble("enabled", 0.0)

                            // A new ConfigValue is filled by restore from the stored value's
                            // snapshot, if one exists. It then gets the new rate and replaces the
                            // stored value.
                            val automaskingConfig = ConfigValue()
                            (dveConfig.autoMaskingPref.getValue(dveConfig, props[1]) as ConfigValue?)?.let { previous ->
                                automaskingConfig.restore(previous.snapshot())
                            }
                            AvailabilityDefaults.applyEnabledRate(automaskingConfig, operation)
                            dveConfig.autoMaskingPref.setValue(dveConfig, props[1], automaskingConfig)

                            val headerArray = it.optJSONArray("header_additions")
                            // A missing header_additions array stores an empty set, and
                            // query_additions below works the same way.
                            val header = headerArray?.let { arr -> parseStringSet(arr) } ?: emptySet()
                            dveConfig.headerAdditionsPref.setValue(dveConfig, props[4], header as MutableSet<String>)

                            val queryArray = it.optJSONArray("query_additions")
                            val query = queryArray?.let { arr -> parseStringSet(arr) } ?: emptySet()
                            dveConfig.queryAdditionsPref.setValue(dveConfig, props[5], query as MutableSet<String>)
                        }
                    // When sdk_automasking is absent, the three preferences it controls are
                    // cleared, not kept.
                    if (sdkAutomasking == null) {
                        dveConfig.autoMaskingPref.clear()
                        dveConfig.queryAdditionsPref.clear()
                        dveConfig.headerAdditionsPref.clear()
                    }
                } else {
                    val dveConfig = configurationProvider as NetworkConfig

                    dveConfig.externalTraceIdPref.clear()
                    dveConfig.generatedHeaderPref.clear()
                    dveConfig.caughtHeaderPref.clear()
                    dveConfig.logBodyPref.clear()
                    dveConfig.autoMaskingPref.clear()
                    dveConfig.queryAdditionsPref.clear()
                    dveConfig.headerAdditionsPref.clear()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseStringSet(array: JSONArray): HashSet<String> {
            val set = HashSet<String>()
            val length = array.length()
            for (i in 0..<length) {
                set.add(array.get(i)?.toString() ?: "")
            }
            return set
        }
    }
}
