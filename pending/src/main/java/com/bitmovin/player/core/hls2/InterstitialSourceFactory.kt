/*
 * Picks the stream source, preferring assetUri over assetListUri, and throws IllegalStateException
 * when both are null.
 */
package com.bitmovin.player.core.hls2

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist

internal fun HlsMediaPlaylist.Interstitial.toSource(): InterstitialSource = when {
    assetUri != null -> InterstitialSource.Asset(assetUri.toString())
    assetListUri != null -> InterstitialSource.AssetList(assetListUri.toString())
    else -> error("Either assetUri or assetListUri must be set")
}
