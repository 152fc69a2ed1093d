/*
 * Pauses and resumes an ExoPlayer in a video pager as the lifecycle changes, and reports viewing
 * progress to VideoPagerViewModel. The mutable states are shared with the caller. isPlaying
 * carries whether playback was running from pause to resume. savedPage and savedOffset hold the
 * last reported page and progress. pendingSwipeCount is sent with each report and cleared on every
 * pause when playWhenReady is set.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class VideoPagerLifecycleObserver(
    val player: ExoPlayer,
    val playWhenReady: Boolean,
    val pagerState: PagerState,
    val viewModel: VideoPagerViewModel,
    val pendingSwipeCount: MutableIntState,
    val limitPages: Boolean,
    val pages: List<String>,
    val isPlaying: MutableState<Boolean>,
    val savedPage: MutableIntState,
    val savedOffset: MutableFloatState
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // With limitPages, a page index at or beyond pages.size has no entry in pages, so
                // playback is not resumed there; for example, with 5 pages, currentPage 5 stays
                // paused.
                val isLastPage = limitPages && pagerState.currentPage >= pages.size
                if (!isLastPage && isPlaying.value) player.play()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // This must be read before pause(), after which isPlaying would be false;
                // ON_RESUME restarts the player only if it was running.
                isPlaying.value = player.isPlaying
                player.pause()
                if (playWhenReady) {
                    val currentPage = pagerState.currentPage
                    // A page with no timing entry yields a progress of 0f.
                    val progress =
                        (viewModel.playerStateFlow.value as VideoPagerUiState)
                            .timings
                            .getOrNull(currentPage)
                            ?.progress
                            ?: 0f
                    val isSamePosition =
                        currentPage == savedPage.intValue && progress == savedOffset.floatValue
                    // A report is sent only if swipes are pending or the page or progress changed
                    // since the last report. For example, pausing twice on page 2 at 0.4 with no
                    // swipes reports only once.
                    if (pendingSwipeCount.intValue > 0 || !isSamePosition) {
                        savedPage.intValue = currentPage
                        savedOffset.floatValue = progress
                        viewModel.trackShortsProgress(currentPage, pendingSwipeCount.intValue)
                    }
                    // The count is cleared even when nothing was reported.
                    pendingSwipeCount.intValue = 0
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                // When playWhenReady is false, pause sends no report, so progress is reported only
                // here, at destroy.
                if (!playWhenReady) {
                    viewModel.trackShortsProgress(pagerState.currentPage, pendingSwipeCount.intValue)
                }
            }

            else -> {}
        }
    }
}
