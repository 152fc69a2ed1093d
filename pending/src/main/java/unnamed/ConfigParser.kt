/*
 * Copies remote feature settings from a root JSON object onto one of three configuration holders,
 * chosen by the constructor that built the parser. apply routes on mode to parseTraces,
 * parseComposables or parseWebViews. Each of these writes the enabled flag, and writes the limits
 * with their defaults only when that flag is true. When the section is missing, or its flag is
 * false, disableAll calls clear on every delegate of the same holder. Exceptions thrown while
 * parsing are caught in apply and logged, not propagated.
 */
package unnamed

import org.json.JSONObject

/**
 * The private constructor pairs mode with provider, so each public constructor fixes which cast
 * the parse and disableAll branches make on provider.
 */
class ConfigParser private constructor(
    // 0: traces, 1: compose spans, any other value: WebViews
    val mode: Int,
    val provider: Any
) {
    // Parses app flow (traces) configurations
    constructor(configurationProvider: TracesConfigurationProvider) : this(0, configurationProvider)

    // Parses compose spans configurations
    constructor(composeConfigurationProvider: ComposeTraceFeatures) : this(1, composeConfigurationProvider)

    // Parses WebViews configurations
    constructor(configurationProvider: ConfigurationProvider) : this(2, configurationProvider)

    /**
     * For mode 0 or 1, only the presence of the key in the root is checked here; the parse method
     * fetches the nested object itself.
     */
    fun apply(json: JSONObject) {
        when (mode) {
            0 -> {
                try {
                    if (json.has("traces")) {
                        parseTraces(json)
                    } else {
                        AppFlowException.reportMessage("Can't parse app flow configurations, object is null.")
                        disableAll()
                    }
                } catch (e: Throwable) {
                    // The error is logged and not rethrown, so fields written before the throw
                    // keep their new values.
                    val message = CoreExceptionsCrashesHelper.errorMessage(null, e)
                    hql.e(0, message, e)
                    rj4.H("BELMETOR-Core", message, e)
                }
            }
            1 -> {
                try {
                    if (json.has("composables")) {
                        parseComposables(json)
                    } else {
                        AppFlowException.reportMessage("Can't parse compose spans configurations, object is null.")
                        disableAll()
                    }
                } catch (e: Throwable) {
                    val message = CoreExceptionsCrashesHelper.errorMessage(null, e)
                    hql.e(0, message, e)
                    rj4.H("BELMETOR-Core", message, e)
                }
            }
            else -> {
                // Need to drill down to ui -> webviews from the root JSON
                val uiJson = json.optJSONObject("ui")
                // optJSONObject gives null for a missing key or a non-object value, so either
                // level being absent leads to disableAll.
                val webViewsJson = uiJson?.optJSONObject("webviews")
                if (webViewsJson != null) {
                    try {
                        parseWebViews(webViewsJson)
                    } catch (e: Throwable) {
                        val message = CoreExceptionsCrashesHelper.errorMessage(null, e)
                        hql.e(0, message, e)
                        rj4.H("BELMETOR-Core", message, e)
                    }
                } else {
                    AppFlowException.reportMessage("Can't parse WebViews configurations, object is null.")
                    disableAll()
                }
            }
        }
    }

    /**
     * Takes the webviews object, not the root. Example: {"enabled":true,"store_limit":500} sets
     * storeLimit to 500. It sets limitPerRequest to 200, maxCallbackThresholdMs to 2000,
     * partialEnabled to false and partialPercentage to 0.75f.
     */
    fun parseWebViews(webViewsJson: JSONObject) {
        val enabled = webViewsJson.optBoolean("enabled", false)
        val shutdownState = provider as ShutdownState
        shutdownState.enabled = enabled

        if (enabled) {
            shutdownState.limitPerRequest = webViewsJson.optInt("limit_per_request", 200)
            shutdownState.storeLimit = webViewsJson.optInt("store_limit", 1000)
            shutdownState.maxCallbackThresholdMs = webViewsJson.optInt("max_callback_threshold_ms", 2000)
            shutdownState.partialEnabled = webViewsJson.optBoolean("partial_enabled", false)
            shutdownState.partialPercentage = webViewsJson.optDouble("partial_percentage", 0.75).toFloat()
        } else {
            disableAll()
        }
    }

    /**
     * Takes the root object. If "traces" holds something other than an object, tracesObj is null
     * and nothing is written or cleared.
     */
    fun parseTraces(traceJsonObject: JSONObject) {
        val config = provider as TracesConfigurationProviderImpl
        val tracesObj = traceJsonObject.optJSONObject("traces")
        if (tracesObj != null) {
            val flowFeatureEnabled = tracesObj.optBoolean("enabled", false)
            config.isAppFlowsEnabled = flowFeatureEnabled

            if (flowFeatureEnabled) {
                // attributes_enabled defaults to true, unlike enabled, so an enabled section
                // without that key keeps attributes on.
                config.attributesEnabled = tracesObj.optBoolean("attributes_enabled", true)
                config.requestLimit = tracesObj.optInt("limit_per_request", 200)
                config.storeLimit = tracesObj.optInt("store_limit", 1000)
                config.attributesStoreLimit = tracesObj.optInt("store_attributes_limit", 5)
                config.idlingTimeThreshold = tracesObj.optInt("idling_time_threshold_ms", 60000)
            } else {
                disableAll()
            }
        }
    }

    /**
     * Same shape as parseTraces: a non-object value changes nothing, and a false or missing
     * enabled clears the compose delegates.
     */
    fun parseComposables(composablesJsonObject: JSONObject) {
        val config = provider as ComposeTraceFeatures
        val composablesObj = composablesJsonObject.optJSONObject("composables")
        if (composablesObj != null) {
            val composeFeatureEnabled = composablesObj.optBoolean("enabled", false)
            config.composeTraceFeatureEnabled = composeFeatureEnabled
            if (composeFeatureEnabled) {
                // Only the custom layout flag defaults to true; screen loading and UI hangs
                // default to false.
                config.composeLayoutBeEnabled = composablesObj.optBoolean("custom_ibg_compose_layout_enabled", true)
                config.screenLoadingSegmentationBeEnabled = composablesObj.optBoolean("screen_loading_enabled", false)
                config.uiHangsBeEnabled = composablesObj.optBoolean("ui_hangs_enabled", false)
                config.traceRequestLimit = composablesObj.optInt("limit_per_request", 200)
                config.traceStoreLimit = composablesObj.optInt("store_limit", 1000)
            } else {
                disableAll()
            }
        }
    }

    /**
     * Each branch casts provider to its own type, so a provider of another type makes the cast
     * throw.
     */
    fun disableAll() {
        when (mode) {
            0 -> {
                val config = provider as TracesConfigurationProviderImpl
                config.appFlowsEnabledDelegate.clear()
                config.attributesEnabledDelegate.clear()
                config.requestLimitDelegate.clear()
                config.storeLimitDelegate.clear()
                config.attributesStoreLimitDelegate.clear()
                config.idlingTimeThresholdDelegate.clear()
            }
            1 -> {
                val config = provider as ComposeTraceFeatures
                config.composeTraceFeatureEnabledDelegate.clear()
                config.composeLayoutBeEnabledDelegate.clear()
                config.traceRequestLimitDelegate.clear()
                config.traceStoreLimitDelegate.clear()
                config.uiHangsBeEnabledDelegate.clear()
                config.screenLoadingSegmentationBeEnabledDelegate.clear()
            }
            else -> {
                val config = provider as ShutdownState
                config.enabledDelegate.clear()
                config.limitPerRequestDelegate.clear()
                config.storeLimitDelegate.clear()
                config.maxCallbackThresholdMsDelegate.clear()
                config.partialEnabledDelegate.clear()
                config.partialPercentageDelegate.clear()
            }
        }
    }
}
