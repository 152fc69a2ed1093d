/*
 * Delegates flag and A/B test checks to the injected helper, except for the new-player key, whose
 * remote value is saved in preferences and read back when the helper returns null.
 */
package com.obdavex.mva.core.common

import com.obdavex.mva.core.amplitude.AbTestVariant
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.preferences.PreferenceHelper

private const val NEW_PLAYER_FLAG_KEY = "tns-android-new-player"

class IsFeatureEnabledUseCase(private val amplitudeHelper: AmplitudeHelper) {
    operator fun invoke(key: String): Boolean =
        if (key == NEW_PLAYER_FLAG_KEY) {
            resolveNewVideoPlayerFlag()
        } else {
            amplitudeHelper.isFeatureFlagEnabled(key)
        }

    // Caches the remote flag state and falls back to the cached value when it is unavailable.
    private fun resolveNewVideoPlayerFlag(): Boolean {
        val remoteValue = amplitudeHelper.getFeatureFlagState(NEW_PLAYER_FLAG_KEY)
        // A non-null remote value wins and overwrites the saved one, so a remote false after a
        // saved true returns false.
        return when {
            remoteValue != null -> {
                PreferenceHelper.saveNewVideoPlayerFlagEnabled(remoteValue)
                remoteValue
            }
            PreferenceHelper.isNewVideoPlayerFlagEnabled() -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Suspending overload that wraps the four arguments in an AbTestVariant; the helper decides
     * how defaultValue is used.
     */
    suspend operator fun invoke(
        key: String,
        positiveKey: String,
        negativeKey: String,
        defaultValue: Boolean,
    ): Boolean = amplitudeHelper.isAbTestingEnabledAsync(AbTestVariant(key, positiveKey, negativeKey, defaultValue))
}
