/*
 * Records an ad break, its controller and how much media it played.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.core.ads.AdBreakController
import kotlin.time.Duration

internal data class PlayedAdBreak(
    val scheduledAdItem: AdBreakController,
    val adBreak: AdBreak,
    val playedMediaDuration: Duration
)
