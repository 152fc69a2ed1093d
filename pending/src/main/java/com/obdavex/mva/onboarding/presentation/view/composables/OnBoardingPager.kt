package com.obdavex.mva.onboarding.presentation.view.composables

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import unnamed.isLastPage
import com.obdavex.mva.core.compose.extensions.nextPage
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.onboarding.data.OnBoardingVideoPreFetcher
import com.obdavex.mva.onboarding.domain.model.OnBoardingModel
import com.obdavex.mva.onboarding.presentation.viewmodel.OnBoardingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BottomSection(
    modifier: Modifier,
    pagerState: PagerState,
    iconPadding: Dp,
    onFABTap: () -> Unit
) {
    Box(modifier = modifier) {
        MVPagerIndicator(
            modifier = Modifier.align(Alignment.Center),
            pagerState
        )
        FloatingActionButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = iconPadding),
            onClick = onFABTap,
            content = {},
            backgroundColor = MaterialTheme.colors.zeebra
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnBoardingPager(
    viewModel: OnBoardingViewModel,
    isTablet: Boolean,
    padding: Pair<PaddingValues, PaddingValues>,
    onComplete: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    // Starts empty, so the pager has zero pages until the view model emits.
    val pages by viewModel.pages.collectAsState(emptyList())

    val surfaceColor = MaterialTheme.colors.panda
    Surface(
        shape = RoundedCornerShape(if (isTablet) 20.dp else 0.dp),
        color = surfaceColor
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            if (isTablet) {
                // The tablet pager passes no player to its pages.
                TabletOnBoardingPage(pages, pagerState, padding.first)
            } else {
                PhoneOnBoardingPage(pages, pagerState, padding.first)
            }
            BottomSection(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = padding.second.calculateBottomPadding()),
                pagerState = pagerState,
                iconPadding = padding.second.calculateEndPadding(LayoutDirection.Ltr),
                onFABTap = {
                    if (pagerState.isLastPage()) {
                        onComplete()
                    } else {
                        // animateScrollToPage suspends, so it needs a coroutine scope tied to this
                        // composition.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.nextPage())
                        }
                    }
                }
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PhoneOnBoardingPage(
    pages: List<OnBoardingModel>,
    pagerState: PagerState,
    padding: PaddingValues
) {
    val context = LocalContext.current
    val player = remember {
        getExoplayer(context)
    }
    val mediaUrls = pages.map { it.videoUrl }
    // We listen to the current page change so we can seek to and play the given video
    val currentPage = pagerState.currentPage
    HorizontalPager(
        count = pages.size,
        state = pagerState
    ) { page ->
        OnBoardingPage(
            model = pages[page],
            isPlaying = page == currentPage,
            paddingValues = padding,
            exoPlayer = player
        )
    }
    LaunchedEffect(currentPage) {
        // Page index doubles as media item index, which holds because the sources are built from
        // the same pages list in the same order.
        player.seekAndPlay(currentPage)
    }

    // Keyed on the url list by equality, so recomposing with the same urls does not rebuild and
    // re-prepare the sources.
    LaunchedEffect(mediaUrls) {
        player.prepareMedias(mediaUrls, context)
    }

    // A constant key starts the polling loop once for this composition rather than restarting it.
    LaunchedEffect(true) {
        player.schedulePause()
    }

    // The player comes from remember, so it is released exactly when this page leaves composition;
    // it cannot be used after release.
    DisposableEffect(true) {
        onDispose {
            player.release()
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabletOnBoardingPage(
    pages: List<OnBoardingModel>,
    pagerState: PagerState,
    padding: PaddingValues
) {
    HorizontalPager(
        count = pages.size,
        state = pagerState
    ) { page ->
        OnBoardingPage(
            model = pages[page],
            isPlaying = page == pagerState.currentPage,
            paddingValues = padding
        )
    }
}

private fun getExoplayer(ctx: Context) =
    SimpleExoPlayer.Builder(ctx)
        .setAudioAttributes(AudioAttributes.DEFAULT, false)
        .setHandleAudioBecomingNoisy(false)
        .build().apply {
            // Playback starts as soon as preparation finishes, without a separate play call.
            playWhenReady = true
            /**
             * The videos should loop forever.
             *
             * We're using repeatMode here so that the exoplayer handles video reset
             * on repetition, no need to execute code using handlers/timers.
             */
            repeatMode = ExoPlayer.REPEAT_MODE_ONE
            shuffleModeEnabled = false
            // Muted, so playback does not interrupt other audio.
            volume = 0f
        }

/**
 * Prepare a list of media sources to be played.
 * The medias are Hls streams.
 * Does nothing when every url is blank; otherwise builds the sources through the
 * [OnBoardingVideoPreFetcher] and then begins preparing.
 */
private fun ExoPlayer.prepareMedias(
    urls: List<String>,
    context: Context
) {
    // Also returns for an empty list, since all() on no elements is true.
    if (urls.all { it.isBlank() }) {
        return
    }
    // With no fetcher instance the player is left unprepared and nothing plays.
    val mediaSourceFactory = OnBoardingVideoPreFetcher.getInstance(context) ?: return
    val sources = urls.map {
        mediaSourceFactory.getHlsMediaSource(MediaItem.fromUri(it))
    }
    setMediaSources(sources)
    prepare()
}

/**
 * Pause the video about 200ms before the end of the current media,
 * checking every 50ms.
 */
private suspend fun ExoPlayer.schedulePause() {
    while (true) {
        // Runs until the effect's coroutine is cancelled on leaving composition; delay is where
        // cancellation lands. Example: duration 5000 ms, position 4820 ms gives 180 ≤ 200, so it
        // pauses.
        if (this.isPlaying && duration - currentPosition <= 200L) {
            pause()
        }
        delay(50L)
    }
}

private fun ExoPlayer.seekAndPlay(page: Int) {
    /**
     * Here the seek to page really means, seek to the media at index page. In another way, the
     * page index will correspond to the media's index present in the array given to the exoplayer
     * source.  Note, that each source has its own start and end time so the total duration of all
     * the medias combined is NOT the total duration of the player
     */
    seekTo(page, 0L)
    play()
}
