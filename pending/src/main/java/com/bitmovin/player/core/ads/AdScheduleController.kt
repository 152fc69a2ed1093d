/*
 * Publishes the public view of an ad schedule. One coroutine follows the schedule's list of
 * breaks, combines each break's own flow, drops breaks whose schedule time is infinite and stores
 * the result. A second coroutine turns each later change of that result into an AdScheduleChanged
 * event carrying the previous and the current list. Both run on a main scope derived from the
 * playback session scope.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.session.PlaybackSessionCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Exposes the ad breaks of the [AdSchedule] with a finite schedule time and
 * emits [PlayerEvent.AdScheduleChanged] whenever they change.
 */
class AdScheduleController(
    playbackSessionCoroutineScope: PlaybackSessionCoroutineScope,
    adSchedule: AdSchedule,
    playerEventEmitter: EventEmitter,
) {
    private val eventEmitter = playerEventEmitter
    private val scope = playbackSessionCoroutineScope.createMainScope("public ad schedule scope")
    private val scheduleState = MutableStateFlow<List<AdBreak>>(emptyList())
    val schedule: StateFlow<List<AdBreak>> = scheduleState.asStateFlow()

    init {
        scope.launch {
            // collectLatest cancels the running combine when the break list changes, so flows of
            // removed breaks stop being observed.
            adSchedule.schedule.collectLatest { breaks ->
                val adBreakFlows = breaks.map { it.adBreakFlow }
                // The empty case is handled directly because combining zero flows would not
                // publish an empty list.
                if (adBreakFlows.isEmpty()) {
                    scheduleState.update { emptyList() }
                } else {
                    combine(adBreakFlows) { adBreaks ->
                        adBreaks.filterNot { it.scheduleTime.isInfinite() }
                    }.collect { adBreaks ->
                        scheduleState.update { adBreaks }
                    }
                }
            }
        }
        scope.launch {
            var old = emptyList<AdBreak>()
            // drop(1) skips the initial empty value, and a StateFlow does not re-emit an equal
            // list, so a change from [] to [A] yields exactly one event, ([], [A]).
            scheduleState.drop(1).collect { current ->
                eventEmitter.emit(PlayerEvent.AdScheduleChanged(old, current))
                // Advanced only after emitting, so each event pairs the previously published list
                // with the new one.
                old = current
            }
        }
    }
}
