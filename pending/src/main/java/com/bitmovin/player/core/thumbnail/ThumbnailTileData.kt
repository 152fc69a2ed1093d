/*
 * Holds a GridPoint resolution together with the horizontal and vertical tile counts.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.core.media.GridPoint

internal data class ThumbnailTileData(
    val resolution: GridPoint,
    val numberHorizontalTiles: Int,
    val numberVerticalTiles: Int
)
