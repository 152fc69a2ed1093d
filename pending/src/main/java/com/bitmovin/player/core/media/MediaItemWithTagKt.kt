/*
 * Builds a media item from an activatable source's config and tags it with the source's id.
 */
package com.bitmovin.player.core.media

import com.bitmovin.media3.common.MediaItem
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.source2.ActivatableSource

fun ActivatableSource.toMediaItemWithTag(
    drmSetupCallbacks: List<() -> Unit>?,
    playerConfig: PlayerConfig,
): MediaItem = SourceMediaItems.createMediaItemBuilder(config, drmSetupCallbacks, playerConfig)
        .setTag(id)
        .build()
