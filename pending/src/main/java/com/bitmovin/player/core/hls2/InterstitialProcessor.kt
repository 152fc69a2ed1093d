/*
 * Watches the HLS manifest of one source while that source is active and reports its interstitials
 * to the scheduler. Work starts only when the tweak enableHlsInterstitials is on, and it runs in a
 * main scope that dispose cancels. Whenever duration, playhead mode or player state change while
 * in Playback mode with player state 3, the current manifest is looked up in the timeline and
 * compared with what was seen before: unseen ids are scheduled once, and seen ones whose entry
 * differs from the previous manifest are reported as removed.
 */
package com.bitmovin.player.core.hls2

import com.bitmovin.media3.exoplayer.hls.HlsManifest
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.coroutines.CoroutineScopeHolder
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.findHlsManifest
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.playback.PlaybackAction
import com.bitmovin.player.core.source3.PlayerStore3
import com.bitmovin.player.core.source3.collectActiveSource
import com.bitmovin.player.core.timing.DurationState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Processes the HLS interstitials of the current manifest and forwards them to the [InterstitialScheduler].
 */
class InterstitialProcessor(
    private val sourceId: String,
    coroutineScope: CoroutineScopeHolder,
    private val store: PlayerStore3,
    private val exoPlayer: ExoPlayerWrapper,
    playerConfig: PlayerConfig,
    private val interstitialScheduler: InterstitialScheduler,
) : DisposableService {
    private val mainScope = coroutineScope.createMainScope("InterstitialsProcessingService")
    /**
     * Interstitials of the last processed manifest, compared by equality to detect changes to ones
     * already scheduled.
     */
    private var previousInterstitials = emptyList<HlsMediaPlaylist.Interstitial>()
    /**
     * Ids already handed to the scheduler; cleared on every active-source change, so a source that
     * becomes active again is scheduled afresh.
     */
    private val processedIds = mutableSetOf<String>()

    init {
        if (playerConfig.tweaksConfig.enableHlsInterstitials) {
            mainScope.launch {
                store.playbackState.collectActiveSource {
                    // Clearing happens before the id check, so switching to another source also
                    // drops this source's ids.
                    processedIds.clear()
                    if (sourceId != it) return@collectActiveSource

                    observeManifests()
                }
            }
        }
    }

    override fun dispose() {
        mainScope.cancel()
    }

    private suspend fun observeManifests() {
        combine(
            store
                .sourceState
                .durationState
                .asFlow(),
            store
                .playbackState
                .playheadMode
                .asFlow(),
            exoPlayer.playbackStateFlow(),
        ) { durationState, playbackAction, playerState ->
            if (playbackAction != PlaybackAction.Playback || playerState != 3) {
                // Null is dropped by filterNotNull, so only combinations in Playback mode with
                // player state 3 pass durationState on; a manifest not found for this source skips
                // the emission.
                return@combine null
            }

            durationState
        }.filterNotNull()
            .collect { durationState ->
                val currentManifest = findHlsManifest(
                    exoPlayer.currentTimeline,
                    sourceId,
                ) ?: return@collect

                processManifest(currentManifest, durationState)
            }
    }

    private fun processManifest(currentManifest: HlsManifest, durationState: DurationState) {
        val currentTimeInSeconds = store.playbackState.playbackTime.value
        val currentInterstitials = currentManifest.mediaPlaylist.interstitials

        val newInterstitials = mutableListOf<HlsMediaPlaylist.Interstitial>()
        val stopTimes = mutableListOf<HlsMediaPlaylist.Interstitial>()
        // Splits by whether the id was scheduled before; seen interstitials go to stopTimes to be
        // checked for changes.
        currentInterstitials.forEach { i ->
            if (i.id !in processedIds) {
                newInterstitials.add(i)
            } else {
                stopTimes.add(i)
            }
        }

        newInterstitials.forEach { newInterstitial ->
            val interstitialStartInSeconds = calculateOffset(durationState, TimeConverter.fromMicros(newInterstitial.startDateUnixUs))
            // Pre- and post-rolls are always scheduled, others only if they start at or after the
            // playhead; with start 30 s and playhead 45 s the interstitial is skipped, stays
            // unprocessed and is checked again on the next emission.
            if ((newInterstitial.isPreOrPostRoll() || interstitialStartInSeconds >= currentTimeInSeconds)) {
                interstitialScheduler.onInterstitialScheduled(newInterstitial, interstitialStartInSeconds)
                processedIds.add(newInterstitial.id)
            }
        }

        stopTimes.forEach { stopTime ->
            val updated = previousInterstitials.find {
                it.id == stopTime.id
            }

            // Also true when the previous manifest had no entry with this id, because find then
            // returns null.
            if (updated != stopTime) {
                interstitialScheduler.onInterstitialRemoved(stopTime)
            }
        }

        // Stored after both loops so the next call compares against this manifest.
        previousInterstitials = currentManifest.mediaPlaylist.interstitials
    }
}
