/*
 * A cold flow that collects the upstream timeline flow through a PeriodTimelineEmitter, yielding
 * timeline/SelectionInfo pairs only for timelines in which the given period resolves.
 */
package com.bitmovin.player.core.source

import com.bitmovin.media3.common.Timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PeriodTimelineFlow(
    private val upstream: Flow<Timeline?>,
    private val periodUid: Any,
    private val sourceId: String,
) : Flow<Pair<Timeline, SelectionInfo>> {
    override suspend fun collect(collector: FlowCollector<Pair<Timeline, SelectionInfo>>) {
        upstream.collect(
            PeriodTimelineEmitter(collector, periodUid, sourceId),
        )
    }
}
