/*
 * Distance between two grid points as the sum of the absolute x and y differences.
 */
package com.bitmovin.player.core.media

import kotlin.math.abs

internal fun GridPoint.manhattanDistance(other: GridPoint): Int {
    return abs(this.y - other.y) + abs(this.x - other.x)
}
