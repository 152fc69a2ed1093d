/*
 * Extends the default analytics collector on the default clock, passes every reading-period
 * tracking call to the supplied tracker, and adds a lookup from a media period id to its window
 * index.
 */
package com.bitmovin.player.core.analytics

import com.bitmovin.media3.common.util.Clock
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.core.exoplayer.TimelineUtils

internal class ReadingPeriodAnalyticsCollector(private val readingPeriodTracker: ReadingPeriodTracker) :
    DefaultAnalyticsCollector(Clock.DEFAULT),
    ReadingPeriodTracker by readingPeriodTracker {

    /**
     * Returns null when no timeline is recorded for the period id, or when that timeline has no
     * period with its uid.
     */
    fun getPeriodWindowIndex(mediaPeriodId: MediaSource.MediaPeriodId): Int? {
        return mediaPeriodQueueTracker.getMediaPeriodIdTimeline(mediaPeriodId)
            ?.let {
                TimelineUtils.getPeriodOrNull(it, mediaPeriodId.periodUid)?.windowIndex
            }
    }
}
