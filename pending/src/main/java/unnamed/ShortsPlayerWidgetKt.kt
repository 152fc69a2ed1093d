/*
 * Shows a pager of short videos that all play through one ExoPlayer held by the view model, and
 * swaps the media item whenever the settled page changes. In loop mode the pager reports
 * Int.MAX_VALUE pages and starts in a middle band, so page numbers are reduced modulo the list
 * size to find the video. Lifecycle pause and resume save and restore page, position, speed and
 * play state. Disposal restores the volume and reports the final pages, while a separate coroutine
 * polls progress every 100 ms.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.max

@Composable
fun ShortsPlayerWidget(
    shorts: List<ShortsModel>,
    initialPage: Int,
    targetPage: Int,
    viewModel: ShortsViewModel,
    enableLoop: Boolean,
    navHeightPx: Float,
    autoPlay: Boolean,
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    val contentView = activity?.findViewById<View>(android.R.id.content)

    val lifecycleOwner = LocalLifecycleOwner.current

    // Page count is 0 for an empty list so the pager has nothing to show; in loop mode
    // Int.MAX_VALUE pages give an effectively endless feed.
    val pagerState = rememberPagerState(initialPage = initialPage) {
        // Pager with empty state safety
        if (shorts.isEmpty()) 0 else if (enableLoop) Int.MAX_VALUE else shorts.size
    }

    val interactions = pagerState.interactionSource.interactions
        .collectAsStateWithLifecycle(initialValue = null)

    val player = viewModel.player
    // Captured once from the player at first composition; the mute toggle restores to this value
    // and disposal writes it back to the player.
    val playerVolume = remember {
        mutableFloatStateOf(player.volume)
    }

    val isVisible = viewModel.playerStateFlow.collectAsStateWithLifecycle()
    val shouldTrackProgress = remember {
        derivedStateOf { isVisible.value }
    }

    val savedPageIndex = rememberSaveable {
        mutableIntStateOf(initialPage)
    }

    val isDismissed = remember { mutableStateOf(false) }
    // Holds the list index, not the pager page, of the video last selected; disposal reports it
    // next to the raw pager page.
    val playingPage = remember { mutableIntStateOf(0) }
    val lastPlayedPosition = remember { mutableIntStateOf(0) }

    val savedMediaIndex = rememberSaveable { mutableIntStateOf(0) }
    val playbackSpeed = rememberSaveable { mutableFloatStateOf(1.0f) }

    // Current page plus drag fraction, clamped to the page range; page 3 dragged 40% forward gives
    // 3.4. The loop-mode progress below is 0 unless this is within one page of the last page,
    // rising to 1 on it.
    val globalPageIndex = (pagerState.currentPage + pagerState.currentPageOffsetFraction)
        .coerceIn(0f, pagerState.pageCount.coerceAtLeast(0).toFloat())

    // How close the pager is to its last page, only tracked in loop mode
    val lastPageProgress =
        if (enableLoop) max(0f, 1f - abs(globalPageIndex - (pagerState.pageCount - 1))) else 0f

    val wasPlaying = rememberSaveable { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {

        // Player container
        ShortsPlayerContainer(
            modifier = Modifier.fillMaxSize(),
            pagerState = pagerState,
            player = player,
            viewModel = viewModel,
            videos = shorts,
            isLooping = enableLoop,
            loopWeight = lastPageProgress,
            navHeightPx = navHeightPx,
            onTogglePlayback = {
                viewModel.togglePlayback(player)
            },
            onToggleMute = {
                player.volume = if (player.volume > 0f) 0f else playerVolume.floatValue
            },
        )

    }

    // trackPlaybackProgress never returns, so the loop only ends when this effect is cancelled;
    // each change of the visibility value cancels it and launches a fresh loop.
    LaunchedEffect(shouldTrackProgress.value) {
        trackPlaybackProgress(player, viewModel)
    }

    LaunchedEffect(pagerState.isScrollInProgress) {
        viewModel.onScrollChanged()
    }

    LaunchedEffect(pagerState.currentPage) {
        if (shorts.isEmpty()) return@LaunchedEffect

        // With loop on and 5 shorts, pager page 252 maps to video 2; without loop the page is the
        // index and getOrNull drops out-of-range pages.
        val page = pagerState.currentPage
        // in infinite mode the pager index wraps around the list
        val index = if (enableLoop) page % shorts.size else page
        val video = shorts.getOrNull(index) ?: return@LaunchedEffect

        isDismissed.value = false
        savedPageIndex.intValue = index
        playingPage.intValue = index
        lastPlayedPosition.intValue = 0
        viewModel.onVideoSelected(video)
        player.setMediaItem(video.toMediaItem(), 0L)
        player.prepare()
        player.playWhenReady = true
    }

    // Keyed on Unit, so the screen stays on for the widget's whole time in composition, and volume
    // and final pages are handed back only when it leaves.
    DisposableEffect(Unit) {
        contentView?.keepScreenOn = true

        onDispose {
            contentView?.keepScreenOn = false
            player.volume = playerVolume.floatValue
            viewModel.onPlayerReleased(pagerState.currentPage, playingPage.intValue)
        }
    }

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle

        val observer = LifecycleEventObserver { _, event ->

            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    wasPlaying.value = player.isPlaying
                    // Stores the raw pager page, which in loop mode can be large; resume reduces
                    // it modulo the list size.
                    savedMediaIndex.intValue = pagerState.currentPage
                    lastPlayedPosition.intValue = player.currentPosition.toInt()
                    playbackSpeed.floatValue = player.playbackParameters.speed
                    player.pause()
                    viewModel.setPlayerVisible(false)
                }

                Lifecycle.Event.ON_RESUME -> {
                    viewModel.setPlayerVisible(true)
                    if (shorts.isNotEmpty()) {
                        val index = if (enableLoop) {
                            savedMediaIndex.intValue % shorts.size
                        } else {
                            savedMediaIndex.intValue
                        }
                        shorts.getOrNull(index)?.let {
                            // Resumes the same video at the saved millisecond position; if the
                            // index is out of range the current media item is kept and simply
                            // re-prepared.
                            player.setMediaItem(it.toMediaItem(), lastPlayedPosition.intValue.toLong())
                        }
                        player.prepare()
                    }
                    player.setPlaybackSpeed(playbackSpeed.floatValue)
                    player.playWhenReady = autoPlay || wasPlaying.value
                }

                else -> {
                    // ignore
                }
            }
        }

        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Snaps back to the current page when a drag ends while the pager is within a page of the last
    // one, which can only happen in loop mode.
    LaunchedEffect(interactions.value, lastPageProgress) {
        // snap back from the end of the list once the drag is released
        if (enableLoop && lastPageProgress > 0f && interactions.value is DragInteraction.Stop) {
            pagerState.animateScrollToPage(pagerState.currentPage)
        }
    }

    LaunchedEffect(enableLoop, shorts.size) {
        if (enableLoop && shorts.isNotEmpty()) {
            // Jumps into a middle band of the endless pager while keeping the list position: with
            // 8 shorts and current page 3 the pager moves to 403, leaving 400 pages of room
            // backward.
            val midPage = shorts.size * 50
            val startPage = midPage + pagerState.currentPage % shorts.size

            pagerState.scrollToPage(startPage)
        }
    }

    LaunchedEffect(targetPage, shorts.size) {
        // Targets outside the list are ignored; in loop mode the target lands in the same middle
        // band, so target 2 with 8 shorts scrolls to page 402.
        if (targetPage in shorts.indices) {
            isDismissed.value = false
            pagerState.scrollToPage(if (enableLoop) shorts.size * 50 + targetPage else targetPage)
        }
    }
}

// Reports the playback position every 100 ms while the player is playing
suspend fun trackPlaybackProgress(player: ExoPlayer, viewModel: ShortsViewModel): Nothing {
    // Polls forever; the delay is where cancellation from the calling effect ends the loop, and
    // progress is reported only while the player is playing.
    while (true) {
        if (player.isPlaying) {
            viewModel.onPlaybackProgress(
                player.currentMediaItemIndex,
                player.currentPosition,
                player.duration
            )
        }
        delay(100L)
    }
}
