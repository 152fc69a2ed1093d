/*
 * Mirrors feature flags into HomeViewModel state: each flag has an integer code that is kept in
 * featureFlagEnabledCodes while the flag is enabled and dropped when it is not.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.observeBlackFridayFlag() {
    observeFeatureFlag("mva-android-black-friday-2026", 0)
}

internal suspend fun HomeViewModel.observeRemoveShortsFlag() {
    observeFeatureFlag("mva-android-remove-shorts", 1)
}

internal suspend fun HomeViewModel.observeFeatureFlag(flagName: String, requestCode: Int) {
    amplitudeHelper.isFeatureFlagEnabledFlow(flagName).collect { isEnabled ->
        _state.update { currentState ->
            val newFeatureFlagEnabledIds: Set<Int> = if (isEnabled) {
                // Set arithmetic keeps repeats harmless: adding 0 to {0, 1} leaves {0, 1}.
                currentState.featureFlagEnabledCodes + requestCode
            } else {
                currentState.featureFlagEnabledCodes - requestCode
            }
            currentState.copy(featureFlagEnabledCodes = newFeatureFlagEnabledIds)
        }
    }
}
