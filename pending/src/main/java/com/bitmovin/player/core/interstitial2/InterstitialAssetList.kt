package com.bitmovin.player.core.interstitial2

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoded only from JSON. Every key except ASSETS is kept in customAttributes, and encoding
 * throws.
 */
@Serializable(with = InterstitialAssetListSerializer::class)
internal data class InterstitialAssetList(
    /**
     * The list of assets.
     */
    val assets: List<InterstitialAsset>,

    /**
     * Custom attributes of the asset list.
     */
    val customAttributes: Map<String, JsonElement>,
)
