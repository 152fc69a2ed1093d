/*
 * Holds the player's local and remote volume, buffer levels, startup and restart thresholds,
 * remote connection, background flag and destroyed flag as state values, and changes them only in
 * response to PlayerAction2 actions. handleAction routes each action to a small apply method that
 * writes through asMutable. The forward buffer level caps both thresholds through computeHeadroom,
 * so the order of actions matters. Factory.create relies on this by applying the forward duration
 * before the two thresholds.
 */
package com.bitmovin.player.core.source3

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.model.ConnectionState2
import com.bitmovin.player.core.model.Volume

// — State container —————————————————————————————————————————————————————————

class BufferVolumeStore(
    val localVolume: ReadOnlyState<Volume> = StateValue(Volume(100, muted = false)),
    val remoteVolume: ReadOnlyState<Volume> = StateValue(Volume(100, muted = false)),
    val forwardTargetBufferLevel: ReadOnlyState<Double> = StateValue(50.0),
    val backwardTargetBufferLevel: ReadOnlyState<Double> = StateValue(0.0),
    val startupThreshold: ReadOnlyState<Double> = StateValue(2.5),
    val restartThreshold: ReadOnlyState<Double> = StateValue(5.0),
    val remoteConnection: ReadOnlyState<ConnectionState2> = StateValue(ConnectionState2.Disconnected),
    val isAppInBackground: ReadOnlyState<Boolean> = StateValue(false),
    val isDestroyed: ReadOnlyState<Boolean> = StateValue(false)
) : LabeledOption() {

    /**
     * Each branch writes one state value, except ForwardDuration, which can also lower both
     * thresholds.
     */
    override fun handleAction(action: PlayerAction2) = when (action) {
        is PlayerAction2.LocalVolume        -> applyLocalVolume(action)
        is PlayerAction2.RemoteVolume       -> applyRemoteVolume(action)
        is PlayerAction2.LocalMuteOn        -> localVolume.asMutable().update { it.copy(muted = true) }
        is PlayerAction2.RemoteMuteOn       -> remoteVolume.asMutable().update { it.copy(muted = true) }
        is PlayerAction2.LocalMuteOff       -> localVolume.asMutable().update { it.copy(muted = false) }
        is PlayerAction2.RemoteMuteOff      -> remoteVolume.asMutable().update { it.copy(muted = false) }
        is PlayerAction2.ForwardDuration    -> applyForwardDuration(action)
        is PlayerAction2.StartupThreshold   -> applyStartupThreshold(action)
        is PlayerAction2.RestartThreshold   -> applyRestartThreshold(action)
        is PlayerAction2.BackwardDuration   -> applyBackwardDuration(action)
        is PlayerAction2.BackgroundChange   -> applyBackgroundChange(action)
        is PlayerAction2.ConnectionChange   -> applyConnectionChange(action)
        is PlayerAction2.Destroy            -> onDestroyed()
    }

    private fun applyLocalVolume(action: PlayerAction2.LocalVolume) {
        // A positive volume while muted also unmutes
        val muteRemoved = localVolume.value.muted && action.value > 0
        // Example: muted at 30 with an action value of 150 gives Volume(100, muted = false); the
        // whole value is rebuilt rather than copied.
        if (muteRemoved) {
            localVolume.asMutable().update { Volume(action.value.coerceIn(0..100), muted = false) }
        } else {
            // Here the mute flag is kept. A value of 0 while muted stays muted at volume 0, and a
            // negative value is clamped to 0.
            localVolume.asMutable().update { it.copy(volume = action.value.coerceIn(0..100)) }
        }
    }

    private fun applyRemoteVolume(action: PlayerAction2.RemoteVolume) {
        // A positive volume while muted also unmutes
        val muteRemoved = remoteVolume.value.muted && action.value > 0
        // This mirrors applyLocalVolume but works on the remote state, so the two volumes stay
        // independent.
        if (muteRemoved) {
            remoteVolume.asMutable().update { Volume(action.value.coerceIn(0..100), muted = false) }
        } else {
            remoteVolume.asMutable().update { it.copy(volume = action.value.coerceIn(0..100)) }
        }
    }

    /**
     * A zero or negative duration is ignored, which leaves the old level and both thresholds
     * untouched.
     */
    private fun applyForwardDuration(action: PlayerAction2.ForwardDuration) {
        if (action.value > 0) {
            forwardTargetBufferLevel.asMutable().update { action.value }
            // Thresholds are only lowered here, never raised again when the level grows. Example:
            // a level of 3.0 gives a headroom of 2.5, so a startup of 2.5 stays and a restart of
            // 5.0 drops to 2.5.
            if (startupThreshold.value > computeHeadroom()) {
                startupThreshold.asMutable().update { computeHeadroom() }
            }
            if (restartThreshold.value > computeHeadroom()) {
                restartThreshold.asMutable().update { computeHeadroom() }
            }
        }
    }

    private fun applyBackwardDuration(action: PlayerAction2.BackwardDuration) {
        // Zero is accepted here, unlike the forward duration; negative values are dropped.
        if (action.value >= 0) {
            backwardTargetBufferLevel.asMutable().update { action.value }
        }
    }

    private fun applyBackgroundChange(action: PlayerAction2.BackgroundChange) {
        isAppInBackground.asMutable().update { action.value }
    }

    private fun applyConnectionChange(action: PlayerAction2.ConnectionChange) {
        remoteConnection.asMutable().update { action.value }
    }

    private fun applyStartupThreshold(action: PlayerAction2.StartupThreshold) {
        // Example: with a forward level of 50, the headroom is 49.5, so 60 becomes 49.5 and -1
        // becomes 0.
        startupThreshold.asMutable().update { action.value.coerceIn(0.0, computeHeadroom()) }
    }

    private fun applyRestartThreshold(action: PlayerAction2.RestartThreshold) {
        restartThreshold.asMutable().update { action.value.coerceIn(0.0, computeHeadroom()) }
    }

    // Upper bound for the thresholds: forward buffer level minus half a second, never below 0
    private fun computeHeadroom(): Double {
        // Example: a level of 0.3 gives 0.0 rather than -0.2. This keeps the coerceIn range in the
        // threshold setters valid, because coerceIn throws when its minimum exceeds its maximum.
        return maxOf(0.0, forwardTargetBufferLevel.value - 0.5)
    }

    private fun onDestroyed() {
        // This is a one-way flag; no action handled here sets it back to false.
        isDestroyed.asMutable().update { true }
    }

    companion object Factory {
        fun create(playerConfig: PlayerConfig): BufferVolumeStore {
            val forwardDuration = playerConfig.bufferConfig.audioAndVideo.forwardDuration
            val startupThresh = playerConfig.bufferConfig.startupThreshold
            val restartThresh = playerConfig.bufferConfig.restartThreshold
            val initialVolume = Volume(100, muted = playerConfig.playbackConfig.isMuted)

            // Only localVolume takes the configured mute state; remoteVolume keeps its default of
            // 100, unmuted.
            val store = BufferVolumeStore(
                localVolume = StateValue(initialVolume)
            )

            // ForwardDuration must come first so the thresholds are clamped against the configured
            // level, not the default 50. A non-positive configured duration is ignored, which
            // leaves 50 in place.
            applyActions(
                store,
                PlayerAction2.ForwardDuration(forwardDuration),
                PlayerAction2.StartupThreshold(startupThresh),
                PlayerAction2.RestartThreshold(restartThresh)
            )
            return store
        }
    }
}
