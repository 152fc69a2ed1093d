/*
 * Shifts base by timeOffset; a null base returns currentTime.
 */
package com.bitmovin.player.core.media

internal fun PositionProvider.resolvePosition(base: Long?): Long {
    return if (base != null) {
        base + timeOffset
    } else {
        currentTime
    }
}
