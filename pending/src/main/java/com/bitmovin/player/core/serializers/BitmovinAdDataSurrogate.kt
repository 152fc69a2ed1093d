/*
 * Concrete serializable AdData holding a mime type and bitrate bounds, all nullable, so ad data
 * can round-trip.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.Serializable

@Serializable
internal data class BitmovinAdDataSurrogate(
    override val mimeType: String?,
    override val bitrate: Int?,
    override val minBitrate: Int?,
    override val maxBitrate: Int?,
) : AdData
