/*
 * Serializable payload of a type, its Tracking entries and an optional clickThrough that decoded
 * input may omit.
 */
package com.bitmovin.player.api.advertising.interstitials.tracking

import kotlinx.serialization.Serializable

@Serializable
internal data class Payload(
    val type: String,
    val tracking: List<Tracking>,
    val clickThrough: String? = null,
)
