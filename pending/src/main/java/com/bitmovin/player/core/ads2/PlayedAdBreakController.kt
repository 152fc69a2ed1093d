/*
 * Applies content-duration replacement after ad breaks have played, and suspends or resumes
 * playback for the ad layer. onPlayedAdBreaks picks a duration policy and passes its result to
 * ReplaceContentHelper. pause and resume toggle the suspended flag in PlayerStore.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.time.PlaybackTimeProvider
import com.bitmovin.player.core.ads.isAdBreakPlaying
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playback.PlaybackState2
import com.bitmovin.player.core.source2.PlaybackService
import com.bitmovin.player.core.source2.ReplaceContentHelper
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.source3.StateFlows

internal class PlayedAdBreakController(
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter3,
    private val playbackTimeProvider: PlaybackTimeProvider,
    private val playbackService: PlaybackService,
    private val defaultBitmovinReplaceContentDurationPolicy: DefaultReplaceContentDurationPolicy,
    private val interstitialsReplaceContentDurationPolicy: PlayedDurationCalculator,
) : AdBreakControls {
    override fun onPlayedAdBreaks(playedAdBreaks: List<PlayedAdBreak>) {
        // Needed because all {} is true for an empty list, which would otherwise select the
        // interstitials policy.
        if (playedAdBreaks.isEmpty()) return

        // The interstitials policy is used only when every scheduled item passes isAdBreakPlaying;
        // otherwise the default policy takes the last break. For example, a break scheduled at
        // 30.0 with no replaceContentDuration yields 30 s and 0 s.
        val policy = if (playedAdBreaks.all { it.scheduledAdItem.isAdBreakPlaying() }) {
            interstitialsReplaceContentDurationPolicy
        } else {
            eventEmitter.emit(PlayerEvent.Info(message = "Detected mix of SGAI (interstitials) and CSAI."))
            defaultBitmovinReplaceContentDurationPolicy
        }

        // A null result from the policy skips the replacement.
        policy.computeReplaceDuration(playedAdBreaks)?.let { replaceContentDuration ->
            ReplaceContentHelper.applyReplaceContentDuration(
                playbackService = playbackService,
                store = store,
                playbackTimeProvider = playbackTimeProvider,
                scheduleTime = replaceContentDuration.scheduleTime,
                replaceContentDuration = replaceContentDuration.duration,
                deferredPlaybackMarkerCallback = {
                    eventEmitter.emit(PlayerEvent.Info(message = "Applied ad content duration replacement."))
                },
            )
        }
    }

    override fun pause() {
        StateFlows.setPlaybackSuspended(store, eventEmitter, true)
    }

    override fun resume() {
        // Once playback is Finished, resume leaves the suspended state as it is.
        if (store.playbackState.stateFlow.value != PlaybackState2.Finished) {
            StateFlows.setPlaybackSuspended(store, eventEmitter)
        }
    }
}
