/*
 * Holds an interstitial's URL, tagged as either a single asset or an asset list.
 */
package com.bitmovin.player.core.hls2

sealed class InterstitialSource(
    val value: String,
) {
    data class Asset(val assetUrl: String) : InterstitialSource(assetUrl)

    data class AssetList(val assetListUrl: String) : InterstitialSource(assetListUrl)
}
