package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.TimelineReferencePoint

/**
 * Retrieves the start offset from the [SourceOptions] unless the start offset time
 * reference is set to [TimelineReferencePoint.End].
 *
 * @return The start offset, or null if the start offset time reference is set to [TimelineReferencePoint.End].
 */
internal fun SourceOptions.startOffsetOrNull(): Double? {
    val offset = startOffset
    // An end-relative offset is dropped entirely, so callers get null and apply no start offset at
    // all.
    if (startOffsetTimelineReference == TimelineReferencePoint.End) {
        return null
    }
    return offset
}
