/*
 * Converts HLS client-defined attributes into a name-to-string map, dropping three timeline and
 * content names and any attribute whose type is not 0, 1 or 2.
 */
package com.bitmovin.player.core.hls2

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist.ClientDefinedAttribute

private val excludedNames = setOf(
    "X-TIMELINE-STYLE",
    "X-TIMELINE-OCCUPIES",
    "X-CONTENT-MAY-VARY",
)

/**
 * Decimal values go through `Double.toString`, so 2 becomes "2.0", and `toMap` keeps the last
 * value when a name repeats.
 */
internal fun List<ClientDefinedAttribute>.toAttributeMap(): Map<String, String> =
    this.filter { it.name !in excludedNames }
        .mapNotNull { attribute ->
            when (attribute.type) {
                // text and hexadecimal text attributes
                0, 1 -> attribute.name to attribute.textValue
                // decimal attributes
                2 -> attribute.name to attribute.doubleValue.toString()
                else -> null
            }
        }.toMap()
