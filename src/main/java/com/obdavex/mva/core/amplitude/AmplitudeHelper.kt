package com.obdavex.mva.core.amplitude

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import com.amplitude.android.engagement.AmplitudeEngagement
import unnamed.AnalyticsHelper

/**
 * Amplitude analytics, AB testing and feature flag helper functions.
 */
interface AmplitudeHelper {
    suspend fun initializeExperiment(
        analyticsHelper: AnalyticsHelper,
        userAuth0Id: String? = null
    )

    /**
     * Lifecycle-bound overload; unlike the suspend version, userAuth0Id has no default and must be
     * passed explicitly, even when null.
     */
    fun initializeExperiment(
        owner: LifecycleOwner,
        analyticsHelper: AnalyticsHelper,
        userAuth0Id: String?
    )

    fun reset()

    fun track(eventName: String)

    fun isAbTestingEnabled(variant: AbTestVariant): Boolean

    suspend fun isAbTestingEnabledAsync(variant: AbTestVariant): Boolean

    suspend fun getAbTestingVariantAsync(variantKey: String): String?

    /**
     * Each emission maps every variant's key to whether it is enabled.
     */
    suspend fun isAbTestingEnabledFlow(variants: Array<AbTestVariant>): Flow<Map<String, Boolean>>

    fun isFeatureFlagEnabled(variantKey: String): Boolean

    suspend fun isFeatureFlagEnabledAsync(variantKey: String): Boolean

    suspend fun isFeatureFlagEnabledFlow(variantKey: String): Flow<Boolean>

    /**
     * Each emission maps every key in the array to whether its flag is enabled.
     */
    suspend fun isFeatureFlagsEnabledFlow(variantKeys: Array<String>): Flow<Map<String, Boolean>>

    /**
     * The [AmplitudeEngagement] instance while guides and surveys are enabled, else null.
     */
    val engagement: AmplitudeEngagement?

    // Engagement / Guides & Surveys runtime control
    fun enableEngagementGuidesAndSurveys()

    fun disableEngagementGuidesAndSurveys()

    fun enableSessionReplay()

    fun disableSessionReplay()

    /**
     * Returns the payload map for a feature flag.
     */
    fun getFeatureFlagPayload(variantKey: String): Map<String, Any?>?

    /**
     * Reports whether a feature flag is enabled, or `null` if its state is not known.
     */
    fun getFeatureFlagState(variantKey: String): Boolean?
}
