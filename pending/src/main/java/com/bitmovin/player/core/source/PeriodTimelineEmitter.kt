/*
 * Turns each incoming timeline into a timeline/SelectionInfo pair for one period via
 * PeriodResolver, and forwards that pair to the wrapped collector.
 */
package com.bitmovin.player.core.source

import com.bitmovin.media3.common.Timeline

import kotlinx.coroutines.flow.FlowCollector

internal class PeriodTimelineEmitter(
    private val collector: FlowCollector<Pair<Timeline, SelectionInfo>>,
    private val periodUid: Any,
    private val sourceId: String,
) : FlowCollector<Timeline?> {
    override suspend fun emit(value: Timeline?) {
        val selection = value
            ?.let { timeline ->
                PeriodResolver.resolve(timeline, periodUid, sourceId)?.let { timeline to it }
            }
        // Null timelines and periods that do not resolve emit nothing, so downstream keeps
        // waiting.
        if (selection != null) {
            collector.emit(selection)
        }
    }
}
