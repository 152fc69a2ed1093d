/*
 * Maps a source config to a manifest type name and builds an untagged MediaItem from it.
 */
package com.bitmovin.player.core.media

import com.bitmovin.media3.common.MediaItem
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType

/**
 * The when is exhaustive over SourceType, so a new source type will not compile until it is
 * handled here.
 */
internal fun SourceConfig.toManifestTypeName(): String = when (type) {
    SourceType.Dash -> ManifestType.Dash.typeName
    SourceType.Hls -> ManifestType.Hls.typeName
    SourceType.Smooth -> ManifestType.SmoothStreaming.typeName
    // Progressive sources always map to the MP4 format name.
    SourceType.Progressive -> ManifestType.Mp4Format.Mp4.formatName
}

/**
 * Unlike toMediaItemWithTag, no tag is set on the item.
 */
fun SourceConfig.toMediaItem(
    drmSetupCallbacks: List<() -> Unit>?,
    playerConfig: PlayerConfig
): MediaItem =
    SourceMediaItems.createMediaItemBuilder(this, drmSetupCallbacks, playerConfig).build()
