/*
 * Carries one interstitial's URL, duration, optional click-through and tracking pixels.
 */
package com.bitmovin.player.core.interstitial

internal data class InterstitialAdBundle(
    val url: String,
    val duration: Double,
    val clickThroughUrl: String?,
    val trackingPixels: List<String>,
)
