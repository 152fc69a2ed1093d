/*
 * Pairs an interstitial's tracking registry with a mutable click-through URL, and adds a copy that
 * also duplicates the tracking registry.
 */
package com.bitmovin.player.core.interstitial3

import com.bitmovin.player.api.advertising.interstitials.InterstitialCustomAttributesMappingRegistry

/**
 * Holds the tracking registry and click-through URL of an interstitial.
 */
internal data class DefaultInterstitialAttributeMappingRegistry(
    override val tracking: DefaultInterstitialTrackingRegistry = DefaultInterstitialTrackingRegistry(),
    override var clickThroughUrl: String? = null,
) : InterstitialCustomAttributesMappingRegistry {

    /**
     * Calls `tracking.copy()`, so registering events on the copy leaves the original's registry
     * unchanged; the URL string itself is shared.
     */
    internal fun copy(): DefaultInterstitialAttributeMappingRegistry =
        DefaultInterstitialAttributeMappingRegistry(
            tracking = tracking.copy(),
            clickThroughUrl = clickThroughUrl,
        )
}
