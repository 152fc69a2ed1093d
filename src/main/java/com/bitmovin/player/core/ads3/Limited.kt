/*
 * Caps an estimated replaced-content duration at a fixed limit.
 */
package com.bitmovin.player.core.ads3

import kotlin.time.Duration

internal data class Limited(
    val limit: Duration,
    val estimatedDuration: Duration?
) : ReplaceContentDuration {
    /**
     * E.g. limit 30s with estimate 45s or null gives 30s.
     */
    override val duration: Duration
        get() = minOf(limit, estimatedDuration ?: limit)
}
