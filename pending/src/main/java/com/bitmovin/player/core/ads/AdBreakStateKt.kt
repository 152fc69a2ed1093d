/*
 * Extension functions on AdBreakController that read the first source of its current ad item,
 * replace its current ad break with one carrying a new schedule time, and suspend until its status
 * is loaded or playing. awaitLoadedState collects the status flow built by createAdBreakFlow,
 * which registers a status listener only while collected and removes it when collection ends.
 * setScheduleTime never mutates the ad break; it pushes a copied one through updateAdBreak.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.core.ads2.ScheduledAdBreak
import com.bitmovin.player.core.ads3.AdSource2
import com.bitmovin.player.core.ads3.DefaultAdBreak
import com.bitmovin.player.core.ads3.toAdSourceType
import com.bitmovin.player.core.ads4.AdSchedule
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

// Emits the current status first, then every status change until the collector stops.
private fun AdBreakController.createAdBreakFlow(): Flow<PlaybackState2> = callbackFlow {
    trySend(status)
    val queueingObserver = AdBreakStatusListener { _, newStatus -> trySend(newStatus) }

    addStatusListener(queueingObserver)

    awaitClose {
        removeStatusListener(queueingObserver)
    }
}

internal fun AdBreakController.getAdSourceType() =
    adItemFlow.value.sources.firstOrNull()?.toAdSourceType()

internal fun AdBreakController.isAdBreakPlaying() =
    adItemFlow.value.sources.firstOrNull() is AdSource2.Interstitial

fun AdBreakController.setScheduleTime(scheduleTime: Double?) {
    // A null result from setPreloadOffset becomes positive infinity; if that equals the current
    // schedule time, nothing is pushed, so repeated calls with the same time cause no update.
    val preloadTime = setPreloadOffset(scheduleTime) ?: Double.POSITIVE_INFINITY
    if (adBreakFlow.value.scheduleTime == preloadTime) return

    // Each of the three known ad break types is copied with only the schedule time changed; any
    // other type throws IllegalStateException.
    val newAdBreak = when (val current = adBreakFlow.value) {
        is DefaultAdBreak -> current.copy(
            scheduleTime = preloadTime,
        )
        is ScheduledAdBreak -> current.copy(
            scheduleTime = preloadTime,
        )
        is AdSchedule -> current.copy(
            scheduleTime = preloadTime,
        )
        else -> throw IllegalStateException("Unhandled ad break type")
    }

    updateAdBreak(newAdBreak)
}

internal suspend fun AdBreakController.awaitLoadedState(): PlaybackState2 {
    val state = createAdBreakFlow()
        .first { it.isReadyOrInProgress() || it == PlaybackState2.LOADED }

    // Lets other waiting coroutines run before the caller resumes with the state it was waiting
    // for.
    yield()

    return state
}
