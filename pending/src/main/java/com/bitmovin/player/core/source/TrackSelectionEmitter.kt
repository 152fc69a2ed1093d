/*
 * From each map of period selections, forwards the first key that matches the mapped period uid,
 * or nothing if no key matches.
 */
package com.bitmovin.player.core.source

import kotlinx.coroutines.flow.FlowCollector

internal class TrackSelectionEmitter(
    private val collector: FlowCollector<SelectionInfo>,
    private val periodUid: Any,
) : FlowCollector<Map<SelectionInfo, *>> {
    override suspend fun emit(value: Map<SelectionInfo, *>) {
        value.keys
            .firstOrNull { it.matches(PeriodIdMapper.map(periodUid)) }
            ?.let { collector.emit(it) }
    }
}
