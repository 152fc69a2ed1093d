/*
 * Serializable tracking entry of a type, its URLs and an optional offset that decoded input may
 * omit.
 */
package com.bitmovin.player.api.advertising.interstitials.tracking

import kotlinx.serialization.Serializable

@Serializable
internal data class Tracking(
    val type: String,
    val urls: List<String>,
    val offset: Double? = null,
)
