/*
 * Describes a changed interstitial by id, with its playout limit in seconds or null.
 */
package com.bitmovin.player.core.hls2

data class InterstitialUpdate(
    val id: String,
    val playoutLimit: Double?,
)
