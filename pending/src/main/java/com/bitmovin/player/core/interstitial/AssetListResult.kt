/*
 * The outcome of loading an interstitial asset list: either the parsed list or the load error.
 */
package com.bitmovin.player.core.interstitial

import com.bitmovin.player.core.interstitial2.InterstitialAssetList

internal sealed class AssetListResult {
    data class Success(val assetList: InterstitialAssetList) : AssetListResult()
    data class Error(val error: AssetListLoadError) : AssetListResult()
}
