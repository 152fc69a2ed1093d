/*
 * Serializable top-level shape of the decoded signaling JSON; map reads only payload.
 */
package com.bitmovin.player.api.advertising.interstitials.tracking

import kotlinx.serialization.Serializable

@Serializable
internal data class AdCreativeSignalingData(
    val version: Int,
    val type: String,
    val payload: List<Payload>
)
