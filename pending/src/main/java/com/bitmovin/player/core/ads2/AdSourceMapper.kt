/*
 * Builds a player source config from a linear ad, choosing the source type from the ad's mime
 * type.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.ads3.LinearAd
import com.bitmovin.player.core.interstitial.InterstitialLinearAd
import com.bitmovin.player.core.media.ManifestType

internal fun LinearAd.toSourceConfig(): SourceConfig? {
    // Ads without a media URL map to null.
    val url = mediaFileUrl ?: return null
    val mimeType = data?.mimeType

    // Unknown or missing mime types fall to null and take the URL-based path below.
    val sourceType: SourceType? = when (mimeType) {
        ManifestType.Dash.mimeType -> SourceType.Dash
        ManifestType.Hls.mimeType -> SourceType.Hls
        ManifestType.SmoothStreaming.mimeType -> SourceType.Smooth
        ManifestType.Mp4Format.H263.mimeType,
        ManifestType.Mp4Format.Mp4.mimeType,
        ManifestType.Mp4Format.WebM.mimeType -> SourceType.Progressive
        else -> null
    }

    if (sourceType != null) {
        return SourceConfig(
            url = url,
            type = sourceType,
        )
    }

    // Otherwise the type is derived from the URL. If that throws, interstitial ads fall back to
    // HLS and others to progressive.
    return try {
        SourceConfig.fromUrl(url)
    } catch (_: IllegalArgumentException) {
        SourceConfig(url, resolveSourceType())
    }
}

private fun Ad.resolveSourceType(): SourceType = when (this) {
    is InterstitialLinearAd -> SourceType.Hls
    else -> SourceType.Progressive
}
