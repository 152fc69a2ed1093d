/*
 * Lists the actions PlaybackStore.dispatch accepts; each data class carries the replacement value
 * for one piece of player state, and Reset carries none.
 */
package com.bitmovin.player.core.source3

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.playback.PlaybackAction
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.PlaybackSuppressionReason

internal sealed class PlayerAction : Action() {
    /**
     * A null index appends the ID at the end of the list; otherwise the ID is inserted at that
     * position, shifting later IDs back.
     */
    data class AddSourceId(val sourceId: String, val index: Int?) : PlayerAction()
    data class RemoveSourceId(val sourceId: String) : PlayerAction()
    data class SetActiveSourceId(val sourceId: String) : PlayerAction()
    data class UpdatePlayback(val playback: PlaybackState) : PlayerAction()
    /**
     * By default the suppression is paired with an UpdatePlayback to Paused through
     * companionActions. This fits the store, which clears the reason whenever the resulting
     * playback state is not Paused.
     */
    data class SetPlaybackSuppressed(
        val reason: PlaybackSuppressionReason,
        override val companionActions: List<PlayerAction> = listOf(UpdatePlayback(PlaybackState.Paused)),
    ) : PlayerAction()
    data class SetPlayheadMode(val playheadMode: PlaybackAction) : PlayerAction()
    object Reset : PlayerAction()
    data class SetPlaybackVideoQuality(val quality: VideoQuality) : PlayerAction()
    data class SetPlaybackAudioQuality(val quality: AudioQuality) : PlayerAction()
    data class SetPlaybackTime(val playbackTime: Double) : PlayerAction()
    data class SetActiveAdBreak(val activeAdBreak: Boolean) : PlayerAction()
}
