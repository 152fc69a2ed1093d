/*
 * Mapping handlers write into this registry, which holds the tracking registrations and an
 * optional click-through URL that can be changed.
 */
package com.bitmovin.player.api.advertising.interstitials

import com.bitmovin.player.api.advertising.interstitials.tracking.InterstitialTrackingRegistry

interface InterstitialCustomAttributesMappingRegistry {
    val tracking: InterstitialTrackingRegistry
    var clickThroughUrl: String?
}
