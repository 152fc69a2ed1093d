/*
 * Keeps a player's registered source IDs, active source ID, playback state, suppression reason,
 * playhead mode, preloading flag, video and audio quality, playback time and ad-break flag, each
 * as a ReadOnlyStateFlow. The source IDs and the active ID are passed in, while the other flows
 * start from constructor defaults such as PlaybackState.Initial, null qualities, 0.0 time and
 * preloading on. dispatch matches the PlayerAction subtype and writes the new value through
 * asMutable().update, using a companion selector that casts the action and reads its field. Most
 * actions change one flow, but UpdatePlayback can change both playback and the suppression reason.
 */
package com.bitmovin.player.core.source3

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.playback.PlaybackAction
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.PlaybackSuppressionReason

/**
 * Holds the playback state of a player and updates it when a [PlayerAction] is dispatched.
 */
internal class PlaybackStore(
    val sourceIds: ReadOnlyStateFlow<List<String>>,
    val activeSourceId: ReadOnlyStateFlow<String>,
    val playback: ReadOnlyStateFlow<PlaybackState> = DefaultReadOnlyStateFlow(PlaybackState.Initial),
    val playbackSuppression: ReadOnlyStateFlow<PlaybackSuppressionReason?> = DefaultReadOnlyStateFlow(null),
    val playheadMode: ReadOnlyStateFlow<PlaybackAction> = DefaultReadOnlyStateFlow(PlaybackAction.Playback),
    val isPreloadingEnabled: ReadOnlyStateFlow<Boolean> = DefaultReadOnlyStateFlow(true),
    val playbackVideoQuality: ReadOnlyStateFlow<VideoQuality?> = DefaultReadOnlyStateFlow(null),
    val playbackAudioQuality: ReadOnlyStateFlow<AudioQuality?> = DefaultReadOnlyStateFlow(null),
    val playbackTime: ReadOnlyStateFlow<Double> = DefaultReadOnlyStateFlow(0.0),
    val activeAdBreak: ReadOnlyStateFlow<Boolean> = DefaultReadOnlyStateFlow(false),
) : Store() {
    fun dispatch(action: PlayerAction) {
        when (action) {
            is PlayerAction.AddSourceId ->
                sourceIds.asMutable().update { addSourceId(action, it) }

            is PlayerAction.RemoveSourceId ->
                sourceIds.asMutable().update { removeSourceId(action, it) }

            is PlayerAction.SetActiveSourceId ->
                require(action.sourceId in sourceIds.value) {
                    "Active source ID is not part of registered sources"
                }.also {
                    // This runs only after require returns, so an ID missing from sourceIds throws
                    // IllegalArgumentException and leaves the active ID unchanged. The check reads
                    // sourceIds at dispatch time, so the source must be added first.
                    activeSourceId.asMutable().update { selectActiveSourceId(action, it) }
                }

            is PlayerAction.UpdatePlayback -> {
                // A rejected transition is dropped without an error, leaving the current state in
                // place.
                if (canTransition(playback.value, action.playback)) {
                    playback.asMutable().update { selectPlayback(action, it) }
                }
                // The suppression is cleared on every playback update unless playback is paused
                if (playback.value != PlaybackState.Paused) {
                    // The check reads playback after the possible update, so a refused transition
                    // is judged by the old state. If that state is Paused the reason stays;
                    // otherwise it is cleared even though playback did not change.
                    playbackSuppression.asMutable().update { null }
                }
            }

            is PlayerAction.SetPlaybackSuppressed ->
                playbackSuppression.asMutable().update { selectSuppression(action, it) }

            is PlayerAction.SetPlayheadMode ->
                playheadMode.asMutable().update { selectPlayheadMode(action, it) }

            // Reset only turns preloading back on; sources, playback state, qualities, time and
            // the other flows keep their values.
            PlayerAction.Reset ->
                isPreloadingEnabled.asMutable().update { true }

            is PlayerAction.SetPlaybackVideoQuality ->
                playbackVideoQuality.asMutable().update { selectVideoQuality(action, it) }

            is PlayerAction.SetPlaybackAudioQuality ->
                playbackAudioQuality.asMutable().update { selectAudioQuality(action, it) }

            is PlayerAction.SetPlaybackTime ->
                playbackTime.asMutable().update { selectPlaybackTime(action, it) }

            is PlayerAction.SetActiveAdBreak ->
                activeAdBreak.asMutable().update { selectActiveAdBreak(action, it) }
        }
    }

    /**
     * Each selector builds its result from the action alone, so every update replaces the stored
     * value outright. dispatch hands each selector only the subtype it casts to, so the cast
     * cannot fail when called from there.
     */
    companion object {
        private fun selectPlaybackTime(action: PlayerAction, value: Double): Double {
            val param = action as PlayerAction.SetPlaybackTime
            return param.playbackTime
        }

        private fun selectActiveAdBreak(action: PlayerAction, value: Boolean): Boolean {
            val param = action as PlayerAction.SetActiveAdBreak
            return param.activeAdBreak
        }

        private fun removeSourceId(action: PlayerAction, value: List<String>): List<String> {
            val param = action as PlayerAction.RemoveSourceId
            // Kotlin's minus removes only the first equal element, so ["a","b","a"] minus "a"
            // gives ["b","a"]. An absent ID yields an unchanged copy.
            return value - param.sourceId
        }

        private fun addSourceId(action: PlayerAction, value: List<String>): List<String> {
            val param = action as PlayerAction.AddSourceId
            // With no index the ID is appended: for ["a","b"] lastIndex is 1, so it goes in at 2.
            // An explicit index must lie in 0..size or add throws IndexOutOfBoundsException, and
            // duplicates are not checked.
            val index = param.index ?: value.lastIndex + 1
            val mutableSources = value.toMutableList()
            mutableSources.add(index, param.sourceId)
            // The list is copied to a read-only list, so the flow never holds the mutable working
            // list.
            return mutableSources.toList()
        }

        private fun selectActiveSourceId(action: PlayerAction, value: String): String {
            val param = action as PlayerAction.SetActiveSourceId
            return param.sourceId
        }

        private fun selectPlayback(action: PlayerAction, value: PlaybackState): PlaybackState {
            val param = action as PlayerAction.UpdatePlayback
            return param.playback
        }

        private fun selectSuppression(
            action: PlayerAction,
            value: PlaybackSuppressionReason?,
        ): PlaybackSuppressionReason? {
            val param = action as PlayerAction.SetPlaybackSuppressed
            return param.reason
        }

        private fun selectPlayheadMode(action: PlayerAction, value: PlaybackAction): PlaybackAction {
            val param = action as PlayerAction.SetPlayheadMode
            return param.playheadMode
        }

        private fun selectVideoQuality(action: PlayerAction, value: VideoQuality?): VideoQuality? {
            val param = action as PlayerAction.SetPlaybackVideoQuality
            return param.quality
        }

        private fun selectAudioQuality(action: PlayerAction, value: AudioQuality?): AudioQuality? {
            val param = action as PlayerAction.SetPlaybackAudioQuality
            return param.quality
        }
    }
}
