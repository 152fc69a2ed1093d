/*
 * Extension helpers that read a SourceStore's per-period maps and derive values for the currently
 * active period. Each lookup scans the map's keys for the first one that PeriodIdMatcher accepts
 * against activePeriodId, then indexes the map with that key. The result is null, or empty, when
 * no period matches. observeLoadingState turns loadingState into a flow and runs a suspend block
 * in the given scope.
 */
package com.bitmovin.player.core.source3

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.audio.TrackInfo
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.source.PeriodIdMatcher
import com.bitmovin.player.core.timeline.FiniteDuration
import com.bitmovin.player.core.timeline.LiveDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Unchecked cast that throws ClassCastException if the state is not actually a MutableStateValue.
 */
internal fun <T> ReadOnlyState<T>.asMutable() = this as MutableStateValue<T>

internal fun SourceStore.getSelectedEntry(): TrackInfo? {
  return selectedAudio.value[selectedAudio.value.keys.firstOrNull { key ->
    PeriodIdMatcher.matches(key, activePeriodId.value)
  }]
}

internal fun SourceStore.getSelectedKeys(): List<AudioTrack>? {
  return availableAudio.value[availableAudio.value.keys.firstOrNull { key ->
    PeriodIdMatcher.matches(key, activePeriodId.value)
  }]?.keys?.toList()
}

internal fun SourceStore.getActiveTracks(): List<AudioQuality>? {
  val key = availableAudio.value.keys.firstOrNull { key ->
    PeriodIdMatcher.matches(key, activePeriodId.value)
  }
  // The selected track's id is looked up under the same matched key, so a missing period,
  // selection or track id all give null.
  return availableAudio.value[key]?.get(selectedAudio.value[key]?.id)
}

internal fun SourceStore.getMergedTracks(): List<SubtitleTrack> {
  val key = manifestSubtitleTracks.value.keys.firstOrNull { key ->
    PeriodIdMatcher.matches(key, activePeriodId.value)
  }
  // Side-loaded tracks come first, then the active period's manifest tracks; denylisted entries
  // are removed from both. With no matching period, only side-loaded tracks remain.
  return (sideLoadedSubtitleTracks.value + (manifestSubtitleTracks.value[key] ?: emptyList())).filter {
    it !in denylistedSubtitleTracks.value
  }
}

/**
 * Live windows report infinite seconds, and the result is null before any window information
 * exists.
 */
internal fun SourceStore.getDuration(): Double? = windowInformation.value?.let {
  when (it) {
    is LiveDuration -> Double.POSITIVE_INFINITY
    is FiniteDuration -> TimeConverter.toSeconds(it.duration)
  }
}

internal fun SourceStore.getSelectedList(): List<VideoQuality>? {
  return availableVideoQualities.value[
    availableVideoQualities.value.keys.firstOrNull { key -> PeriodIdMatcher.matches(key, activePeriodId.value) }
  ]
}

/**
 * Unloaded states are skipped, and buffer(1) lets one further state queue up while block is still
 * running.
 */
internal fun SourceStore.observeLoadingState(
  scope: CoroutineScope,
  block: suspend () -> Unit,
) = loadingState.asFlow()
      .filter { state -> state != LoadingState.Unloaded }
      .buffer(1)
      .onEach { block() }
      .launchIn(scope)
