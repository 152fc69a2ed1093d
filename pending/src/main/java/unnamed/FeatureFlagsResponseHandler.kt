package unnamed

import org.json.JSONObject

class FeatureFlagsResponseHandler(
    private val configsProvider: FeatureFlagsConfigsProvider,
    private val featureFlagsManager: FeatureFlagsFetcher2,
) : FeatureFlagsListener {
    override fun onFeaturesResponse(featuresResponse: JSONObject) {
        val featureFlags = featuresResponse.optJSONObject("feature_flags")
        // A missing feature_flags object or mode key falls back to 2, so such a response keeps
        // the flags on.
        val mode = featureFlags?.optInt("mode", 2)
            ?: 2
        configsProvider.mode = mode

        val limit = featureFlags?.optInt(
            "limit",
            200
        ) ?: 200
        // Set before either task is queued. A missing limit falls back to 200.
        configsProvider.storeLimit = limit

        // Mode 0 turns the flags off and clears the stored ones; any other mode fetches them.
        configsProvider.mode.takeIf { it != 0 }?.let {
            featureFlagsManager.executor.execute("ff_executor") {
                featureFlagsManager.fetchFeatureFlags()
            }
        } ?: run {
            featureFlagsManager.executor.execute("ff_executor") {
                featureFlagsManager.clearStoredFeatures()
            }
        }
    }
}
