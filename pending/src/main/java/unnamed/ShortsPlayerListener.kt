/*
 * Media3 player listener for a paged short-video screen. It copies playing, mute and buffering
 * state into the view model, keeps the player view's screen awake only while playback is wanted,
 * and sends analytics. Each event reads the pager's current page and the scroll counter at that
 * moment, and the view model's per-page replay counts go into the event properties.
 * autoPlayPending skips one 'played' event, and pendingFlag stops 'completed' from being sent
 * again while it stays set.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.update

class ShortsPlayerListener(
    val viewModel: ShortsViewModel,
    val playerView: View?,
    val volumeState: MutableFloatState,
    val pagerState: PagerState,
    val player: ExoPlayer,
    val scrollCountState: MutableIntState,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        viewModel.updatePlayerState(isPlaying = isPlaying)
        playerView?.keepScreenOn = isPlaying
    }

    override fun onVolumeChanged(volume: Float) {
        viewModel.updatePlayerState(isMute = volume == 0f)
        // Only audible levels are stored, so muting leaves the last non-zero volume in
        // volumeState.
        if (volume > 0f) volumeState.floatValue = volume
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            val currentPage = pagerState.currentPage
            val currentCount = scrollCountState.intValue

            // Reaching ready while scrubbing sends nothing. When an autoplay is pending, this
            // ready only clears that flag, so 'shorts_played' is sent from the next ready onward.
            if (!viewModel.playerState.value.isScrubbing) {
                if (viewModel.autoPlayPending) {
                    viewModel.autoPlayPending = false
                } else {
                    val replays = viewModel.getReplays(currentPage)
                    // No event goes out when getReplays returns null or when the page lies beyond
                    // the shorts list.
                    if (replays != null) {
                        viewModel.shorts?.getOrNull(currentPage)?.let { short ->
                            val properties = ShortsAnalyticsTracker.buildAnalyticsProperties(short)
                            properties["replays"] = replays
                            properties["number_of_scrolls"] = currentCount
                            viewModel.analytics.analyticsTracker.track(
                                name = "shorts_played",
                                properties = properties,
                            )
                        }
                    }
                }
            }
        }
        // Runs for every state, so buffering is reset to false as soon as any other state arrives.
        val isBuffer = playbackState == Player.STATE_BUFFERING
        viewModel.updatePlayerState(isBuffering = isBuffer)
        // Idle and ended always let the screen sleep. Buffering and ready keep it on only when
        // playWhenReady is set, so a paused player in the ready state releases it.
        playerView?.keepScreenOn =
            when (playbackState) {
                Player.STATE_IDLE, Player.STATE_ENDED -> {
                    false
                }
                else -> {
                    player.playWhenReady
                }
            }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // Together the three conditions mean a repeat-one item looped back onto itself, that is,
        // the short played once to its end.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION &&
            newPosition.mediaItemIndex == oldPosition.mediaItemIndex &&
            player.repeatMode == Player.REPEAT_MODE_ONE
        ) {
            val currentPage = pagerState.currentPage
            val currentCount = scrollCountState.intValue

            // pendingFlag is set even when nothing was sent and is never cleared in this class, so
            // 'shorts_completed' goes out at most once while the flag stays set.
            if (!viewModel.pendingFlag) {
                val replays = viewModel.getReplays(currentPage)
                if (replays != null) {
                    viewModel.shorts?.getOrNull(currentPage)?.let { short ->
                        val properties = ShortsAnalyticsTracker.buildAnalyticsProperties(short)
                        properties["replays"] = replays
                        properties["number_of_scrolls"] = currentCount
                        viewModel.analytics.analyticsTracker.track(
                            name = "shorts_completed",
                            properties = properties,
                        )
                    }
                }
                viewModel.pendingFlag = true
            }

            // The range check skips pages that the replays list doesn't cover. update stores a
            // copied list, so the old state's list is never mutated. For example, page 1 with
            // replays [2, 0, 5] becomes [2, 1, 5].
            if (currentPage in viewModel.playerState.value.replays.indices) {
                viewModel.playerState.update {
                    it.copy(replays = it.replays.toMutableList().apply { this[currentPage]++ })
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The error is always logged, but the analytics event is sent only when the current page
        // has a short.
        val currentPage = pagerState.currentPage
        viewModel.shorts?.getOrNull(currentPage)?.let { short ->
            viewModel.analytics.analyticsTracker.track(
                name = "shorts_playback_error",
                properties = ShortsAnalyticsTracker.buildAnalyticsProperties(short),
            )
        }
        logger.warn(error)
    }
}
