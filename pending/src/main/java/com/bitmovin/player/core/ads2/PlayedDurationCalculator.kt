package com.bitmovin.player.core.ads2

import kotlin.time.Duration.Companion.seconds

internal class PlayedDurationCalculator : DurationCalculator {
    /**
     * Null for an empty list. E.g. a break at 10s played 5s ends at 15. A break at 12s played 3s
     * restarts at 12 and ends at 15, giving start 10 and duration 5.
     */
    override fun calculatePlayedDuration(playedAdBreaks: List<PlayedAdBreak>): PlayedDuration? {
        val firstItem = playedAdBreaks.firstOrNull() ?: return null

        var remainingDuration = firstItem.adBreak.scheduleTime.seconds + playedDurationOf(firstItem)
        playedAdBreaks.drop(1).forEach {
            val startTime = it.adBreak.scheduleTime.seconds
            // Continue from the current item's start time if the running end lies after it
            remainingDuration = if ((remainingDuration - startTime).isPositive()) {
                startTime
            } else {
                remainingDuration
            }

            // Add the played media duration
            remainingDuration += playedDurationOf(it)
        }

        // Get the start of first item as start of the played duration.
        val startDuration = firstItem.adBreak.scheduleTime.seconds

        return PlayedDuration(
            start = startDuration,
            playedMediaDuration = remainingDuration - startDuration,
        )
    }
}
