/*
 * Pairs player metadata with its type label for the metadata schedule.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.player.api.metadata.Metadata

internal data class MetadataHolder(
    val metadata: Metadata,
    val type: String,
)
