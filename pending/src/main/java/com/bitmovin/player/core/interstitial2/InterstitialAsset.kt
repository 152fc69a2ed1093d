package com.bitmovin.player.core.interstitial2

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoded only from JSON. Any key other than URI and DURATION goes into customAttributes, and
 * encoding throws.
 */
@Serializable(with = InterstitialAssetSerializer::class)
public data class InterstitialAsset(
    /**
     * The URI of the asset.
     */
    public val uri: String,

    /**
     * The duration of the asset.
     */
    public val duration: Double,

    /**
     * Custom attributes of the asset.
     */
    public val customAttributes: Map<String, JsonElement>,
)
