package com.bitmovin.player.api.advertising.interstitials.tracking

/**
 * Represents an interstitial tracking event that can be associated with a specific trigger.
 *
 * @property urls A list of tracking URLs to be invoked when the event is triggered.
 */
data class InterstitialTrackingEvent(
    val urls: List<String>,
    /**
     * Optional offset of the tracking event.
     */
    val offset: Double? = null
)
