/*
 * Builds the Cast MediaInfo for one source config, letting the app's optional remote-control
 * callback choose media settings, and tells whether a content id belongs to that source.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.media.toManifestTypeName
import com.google.android.gms.cast.MediaInfo

internal class MediaInfoBuilder(
    private val sourceConfig: SourceConfig,
    private val remoteControlConfig: RemoteControlConfig,
) {
    fun buildMediaInfo(): MediaInfo {
        // With no onConfigureMediaInfo callback, or one that returns null, a default
        // GoogleCastMediaInfoConfig is used.
        val googleCastMediaInfoConfig =
            remoteControlConfig.onConfigureMediaInfo?.onConfigure(sourceConfig)
                ?: GoogleCastMediaInfoConfig()

        val mediaMetadata = getMetadata(sourceConfig, googleCastMediaInfoConfig.mediaType)
        val contentId = getContentId(sourceConfig)
        val customData = toJsonObject(getCustomData(sourceConfig, remoteControlConfig))

        val mediaInfoBuilder = MediaInfo.Builder(contentId)
            .setContentUrl(sourceConfig.url)
            .setMetadata(mediaMetadata)
            .setContentType(sourceConfig.toManifestTypeName())
            .setCustomData(customData)
            .setMediaTracks(sourceConfig.subtitleTracks.toMediaTracks())
        return mediaInfoBuilder.build()
    }

    /**
     * Uses the same getContentId derivation as buildMediaInfo, so the id of a MediaInfo built here
     * matches its own source config.
     */
    fun matchesContentId(contentId: String?): Boolean {
        return getContentId(sourceConfig) == contentId
    }
}
