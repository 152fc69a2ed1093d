/*
 * Creates a media3 MediaItem.Builder from a source config and a player config. It sets the URI,
 * the manifest MIME type, the live playback settings and, when given, the stream keys. The live
 * settings come from merging the source and player live configs through LiveConfigResolver.
 */
package com.bitmovin.player.core.media

import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.common.StreamKey
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.source2.LiveConfigResolver

internal object SourceMediaItems {
    /**
     * Creates a [MediaItem.Builder] from the given [SourceConfig] and the [PlayerConfig].
     */
    fun createMediaItemBuilder(
        sourceConfig: SourceConfig,
        streamKeys: List<StreamKey>?,
        playerConfig: PlayerConfig,
    ): MediaItem.Builder {
        return MediaItem.Builder()
            .applyLiveConfiguration(sourceConfig, playerConfig)
            .also {
                // A null list leaves stream keys unset, while an empty list is still applied.
                streamKeys?.let { keys ->
                    it.setStreamKeys(keys)
                }
            }
    }

    private fun MediaItem.LiveConfiguration.Builder.createLiveConfigurationBuilder(
        sourceConfig: SourceConfig,
        playerConfig: PlayerConfig,
    ): MediaItem.LiveConfiguration.Builder {
        val liveConfig = LiveConfigResolver.resolve(sourceConfig.liveConfig, playerConfig.liveConfig)

        // Without a target latency the target offset stays unset; otherwise the latency is
        // converted to milliseconds.
        liveConfig.targetLatency?.let {
            setTargetOffsetMs(TimeConverter.toMilliseconds(it))
        }

        // The fallback rate sets the slowest playback speed and the catch-up rate sets the
        // fastest, which bound the speed used to hold the target offset.
        setMinPlaybackSpeed(liveConfig.fallbackConfig.playbackRate)
        setMaxPlaybackSpeed(liveConfig.catchupConfig.playbackRate)
        return this
    }

    private fun MediaItem.Builder.applyLiveConfiguration(
        sourceConfig: SourceConfig,
        playerConfig: PlayerConfig,
    ): MediaItem.Builder = apply {
        setLiveConfiguration(
            MediaItem.LiveConfiguration.Builder()
                .createLiveConfigurationBuilder(sourceConfig, playerConfig)
                .build(),
        )

        setUri(sourceConfig.url)
        setMimeType(sourceConfig.toManifestTypeName())
    }
}
