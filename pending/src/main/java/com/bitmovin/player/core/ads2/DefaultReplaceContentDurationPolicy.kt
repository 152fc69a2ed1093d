package com.bitmovin.player.core.ads2

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Resolves the ad break duration for content replacement from the last played ad break.
 */
internal class DefaultReplaceContentDurationPolicy : ReplaceContentDurationPolicy {

    override fun computeReplaceDuration(
        playedAdBreaks: List<PlayedAdBreak>,
    ): ReplaceContentDuration? {
        // Only the last played break counts, and an empty list gives null. A break scheduled at
        // 60.0 with no replaceContentDuration gives 60 s and a duration of 0 s.
        return playedAdBreaks.lastOrNull()?.let {
            ReplaceContentDuration(
                scheduleTime = it.adBreak.scheduleTime.toDuration(DurationUnit.SECONDS),
                duration = (it.adBreak.replaceContentDuration ?: 0.0).toDuration(DurationUnit.SECONDS),
            )
        }
    }
}
