/*
 * Picks the single URL that a source surrogate carries and tags it with the matching SourceType.
 * resolveSource only delegates to pickSource.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceType

import kotlin.Pair

internal object SourceResolver {

    fun resolveSource(surrogate: SourceConfigSurrogate): Pair<String, SourceType> =
        pickSource(surrogate)

    private fun pickSource(surrogate: SourceConfigSurrogate): Pair<String, SourceType> =
        when {
            surrogate.dash != null -> Pair(surrogate.dash, SourceType.Dash)
            surrogate.hls != null -> Pair(surrogate.hls, SourceType.Hls)
            surrogate.smooth != null -> Pair(surrogate.smooth, SourceType.Smooth)
            surrogate.progressive != null -> Pair(surrogate.progressive, SourceType.Progressive)
            else -> throw NullPointerException("No source != null found in $surrogate")
        }

}
