/*
 * Tells whether a time has reached an ad's offset, minus its preloadOffset.
 */
package com.bitmovin.player.core.ads

internal fun AdBreakController.isAdTimeReached(
    time: Double,
    startTimeOffset: Double?,
) = setPreloadOffset(startTimeOffset)?.minus(adItemFlow.value.preloadOffset)?.let {
    time >= it
} ?: false
