package unnamed

import org.json.JSONObject

class FeatureFlagsResponseHandler(
    private val configsProvider: FeatureFlagsConfigsProvider,
    private val featureFlagsManager: FeatureFlagsFetcher2,
) : FeatureFlagsListener {
    override fun onFeaturesResponse(featuresResponse: JSONObject) {
        val featureFlags = featuresResponse.optJSONObject("feature_flags")
        // A missing feature_flags object or mode key falls back to 2, so such a response clears
        // the stored flags.
        val mode = featureFlags?.optInt("mode", 2)
            ?: 2
        configsProvider.mode = mode

        val limit = featureFlags?.optInt(
            "limit",
            200
        ) ?: 200
        // Set before either task is queued. A missing limit falls back to 200.
        configsProvider.storeLimit = limit

        // Mode 0 fetches the flags, any other mode clears the stored ones.
        configsProvider.mode.takeIf { it == 0 }?.let {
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
