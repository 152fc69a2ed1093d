/*
 * A cold flow that collects upstream selection maps through a TrackSelectionEmitter and emits the
 * SelectionInfo keys that match the given period.
 */
package com.bitmovin.player.core.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrackSelectionFlow(
    private val upstream: Flow<Map<SelectionInfo, *>>,
    private val periodUid: Any,
) : Flow<SelectionInfo> {
    override suspend fun collect(collector: FlowCollector<SelectionInfo>) {
        upstream.collect(
            TrackSelectionEmitter(collector, periodUid),
        )
    }
}
