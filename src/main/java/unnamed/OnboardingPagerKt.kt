/*
 * Shows an onboarding flow as a horizontal pager in which every page pairs one shared ExoPlayer
 * video with animated title and description text and a button. OnboardingPager collects the page
 * models from the view model and lays each page out as a row on expanded widths or a column
 * otherwise. It passes the pager state and its coroutine scope down to OnboardingComponents and
 * CTA, which either advance the pager or call the completion callback. The player is attached only
 * to the current page's PlayerView, rewound on each page change, played on page 0 and paused on
 * page 1. A once-only effect prepares it and keeps pausing it near the clip's end, a lifecycle
 * observer pauses and resumes it, and it is released when OnboardingPager leaves composition.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.onboarding.domain.model.OnboardingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AnimatedTextSection(
    model: OnboardingModel,
    isVisible: Boolean
) {
    // The state starts hidden, so the enter animation actually runs when the effect below first
    // sets the target to true instead of the content appearing already shown.
    val animationState = remember { MutableTransitionState(false) }
    // Fade and horizontal expand both wait 300 ms and then run for 800 ms, so the text is fully
    // shown about 1.1 s after the page becomes current.
    AnimatedVisibility(
        visibleState = animationState,
        enter = fadeIn(animationSpec = tween(durationMillis = 800, delayMillis = 300)) +
            expandHorizontally(animationSpec = tween(durationMillis = 800, delayMillis = 300))
    ) {
        Column {
            TextSection(model)
            Spacer(modifier = Modifier.height(SpacingTokens.space16))
            // Uses the same width rule as TextSection: centered on medium widths, start-aligned
            // otherwise.
            Text(
                text = stringResource(model.description),
                color = getWeak(MaterialTheme.colorScheme),
                textAlign = if (isMediumWidth()) TextAlign.Center else TextAlign.Start,
                style = MaterialTheme.typography.getBody2()
            )
        }
    }
    // Keyed on isVisible, so each time this page becomes or stops being the current one the target
    // flips and AnimatedVisibility animates toward it.
    LaunchedEffect(isVisible) {
        animationState.targetState = isVisible
    }
}

@Composable
fun TextSection(model: OnboardingModel) {
    val textAlignment = if (isMediumWidth()) TextAlign.Center else TextAlign.Start
    Text(
        text = buildAnnotatedString {
            val resolvedTitle = stringResource(model.title)
            val highlightedText = stringResource(model.highlightedText)
            // The highlight is the first occurrence of the resolved highlight string in the
            // resolved title; for example, title "Meet your car" with highlight "car" gives index
            // 10 and styles the range 10 until 13.
            val highlightIndex = resolvedTitle.indexOf(highlightedText)
            append(resolvedTitle)
            addStyle(
                style = SpanStyle(
                    color = getPurpleSet(MaterialTheme.colorScheme)
                ),
                start = highlightIndex,
                end = highlightIndex + highlightedText.length
            )
        },
        color = getZeebra(MaterialTheme.colorScheme),
        textAlign = textAlignment,
        style = MaterialTheme.typography.getTitle1()
    )
}

@Composable
fun OnboardingPager(
    modifier: Modifier,
    viewModel: OnboardingViewModel2,
    onComplete: () -> Unit
) {
    // Keys the DisposableEffect below, so a different lifecycle owner disposes the old observer
    // and registers a new one.
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // Starts from an empty list, so until the view model emits, the pager has zero pages and no
    // page content is composed.
    val onboardingModels by viewModel.onboardingState.collectAsState(initial = emptyList())
    // The lambda reads the collected list, so the page count follows each new emission.
    val pagerState = rememberPagerState(pageCount = { onboardingModels.size })
    // Player attachment, text visibility and the page-change effect all compare against this
    // value.
    val page = pagerState.currentPage
    // A single player serves every page; MediaPlayer binds it only to the view of the current
    // page.
    val player = viewModel.exoPlayer

    // Page 0 plays and page 1 pauses; any other index leaves the player as it is.
    fun togglePlayer(pageIndex: Int) {
        when (pageIndex) {
            0 -> player.playWhenReady = true
            1 -> player.pause()
            else -> Unit
        }
    }
    Surface(
        modifier = modifier
            .fillMaxSize()
            .background(color = getBlack(MaterialTheme.colorScheme))
            .navigationBarsPadding()
    ) {
        Column(Modifier.fillMaxSize()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { index ->
                val model = onboardingModels[index]
                // Non-expanded widths give the text column 16 dp side padding; on expanded widths
                // it is 0 because the row layout pads its own text column.
                val invalidContentWidth = !isExpandedWidth()
                val startPadding =
                    if (invalidContentWidth) SpacingTokens.space16 else SpacingTokens.space0
                val endPadding =
                    if (invalidContentWidth) SpacingTokens.space16 else SpacingTokens.space0
                // While a swipe or animated scroll is in progress, currentPage and targetPage
                // differ and the bottom spacer collapses to 0 dp; once settled it uses the 32 dp
                // token.
                val textSectionPadding =
                    if (pagerState.currentPage != pagerState.targetPage) 0.dp else SpacingTokens.space32

                // Expanded width puts the video and text side by side, with the text taking the
                // remaining weight and centered vertically; otherwise the video sits above the
                // text.
                if (isExpandedWidth()) {
                    Row(Modifier.fillMaxSize()) {
                        MediaPlayer(
                            player = player,
                            isActive = index == page
                        )
                        Column(
                            modifier = Modifier
                                .weight(weight = 1f)
                                .align(alignment = Alignment.CenterVertically)
                                .padding(
                                    vertical = SpacingTokens.space32,
                                    horizontal = SpacingTokens.space16
                                ),
                            content = {
                                OnboardingComponents(
                                    model = model,
                                    isVisible = index == page,
                                    state = pagerState,
                                    onClick = onComplete,
                                    scope = scope
                                )
                            },
                            verticalArrangement = Arrangement.Center
                        )
                    }
                } else {
                    Column(Modifier.fillMaxSize()) {
                        // Weight 1 gives the video all the height left after the text column and
                        // the spacer.
                        Box(modifier = Modifier.weight(1f)) {
                            MediaPlayer(
                                player = player,
                                isActive = index == page
                            )
                        }
                        Column(
                            modifier = Modifier
                                .padding(start = startPadding, end = endPadding, top = 24.dp)
                                .padding(SpacingTokens.space0),
                            content = {
                                OnboardingComponents(
                                    model = model,
                                    isVisible = index == page,
                                    state = pagerState,
                                    onClick = onComplete,
                                    scope = scope
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(textSectionPadding))
                    }
                }
            }
        }
    }
    // Runs on every change of current page: it rewinds first and then plays or pauses by index, so
    // returning to page 0 replays the clip from its start.
    LaunchedEffect(page) {
        player.seekTo(0)
        togglePlayer(page)
    }
    // A constant key makes this run once per entry into composition; prepare comes first because
    // the polling loop then holds this coroutine until the effect is cancelled.
    LaunchedEffect(true) {
        player.prepare()
        pauseNearEnd(player)
    }
    DisposableEffect(lifecycleOwner) {
        // ON_RESUME skips page 1 so that the pause togglePlayer applied there is kept when the app
        // comes back to the foreground.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player.pause()
                Lifecycle.Event.ON_RESUME -> if (pagerState.currentPage != 1) player.play()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed before the player is released, so no later lifecycle event
        // reaches the released player.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.release()
        }
    }
}

@Composable
fun OnboardingComponents(
    model: OnboardingModel,
    isVisible: Boolean,
    state: PagerState,
    onClick: () -> Unit,
    scope: CoroutineScope
) {
    AnimatedTextSection(model, isVisible)
    CTA(
        state = state,
        onClick = {
            if (state.isLastPage()) {
                onClick()
            } else {
                scope.launch { state.animateScrollToPage(state.currentPage + 1) }
            }
        }
    )
}

@Composable
fun CTA(
    state: PagerState,
    onClick: () -> Unit
) {
    // The last page gets a trailing triangle icon and the continue label; every other page gets
    // the next label and no icon.
    val ctaImage = if (state.isLastPage()) R.drawable.icon_triangle_right else null
    val buttonColor = getPanda(MaterialTheme.colorScheme)
    val cta = stringResource(
        id = if (state.isLastPage()) R.string.continue_button else R.string.next_button
    )

    // Takes 55% of the width on medium widths and full width otherwise; the Button role gives
    // accessibility services the control type.
    MVButton(
        modifier = Modifier
            .fillMaxWidth(if (isMediumWidth()) 0.55f else 1f)
            .padding(top = SpacingTokens.space24)
            .semantics { role = Role.Button },
        text = cta,
        trailing = ctaImage,
        trailingColor = buttonColor,
        onClick = onClick
    )
}

@Composable
@androidx.annotation.OptIn(UnstableApi::class)
fun MediaPlayer(player: ExoPlayer, isActive: Boolean) {
    val context = LocalContext.current
    // On expanded widths the video takes 57% of the row so that the text column's weight fills the
    // rest; otherwise it spans the full width.
    var playerViewModifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth(
            fraction = if (isExpandedWidth()) 0.57f else 1f
        )
    // Remembered, so recompositions reuse one view; the hidden controller and zoom resize mode
    // make the video fill and crop to its box.
    val playerView = remember {
        PlayerView(context).apply {
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    Box(modifier = playerViewModifier) {
        // The factory hands back the remembered view instead of building a new one.
        AndroidView({ playerView })
        // On medium widths a gradient is drawn over the video, going from opaque black at the top
        // to transparent at 500 px down; drawWithCache keeps the brush until the size changes.
        if (isMediumWidth()) {
            Box(
                modifier = playerViewModifier
                    .matchParentSize()
                    .drawWithCache {
                        val gradient = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black,
                                Color.Black.copy(alpha = 0.9f),
                                Color.Black.copy(alpha = 0.5f),
                                Color.Transparent
                            ),
                            endY = 500f
                        )
                        onDrawWithContent {
                            drawContent()
                            drawRect(gradient)
                        }
                    }
            )
        }
    }

    // Inactive pages set their view's player to null, so the shared player renders into only the
    // current page's view.
    LaunchedEffect(isActive) {
        playerView.apply {
            this.player = if (isActive) player else null
        }
    }
}

// Polls the player every 50 ms and pauses it once playback is within 200 ms of the end.
suspend fun pauseNearEnd(
    player: ExoPlayer
) {
    // Never returns on its own; it ends only when the calling coroutine is cancelled, which delay
    // observes.
    while (true) {
        // While paused, the loop only wakes every 50 ms without touching the player.
        if (player.isPlaying) {
            val duration = player.duration
            val currentPosition = player.currentPosition
            // For example, a duration of 10000 ms and a position of 9850 ms leave 150 ms, which is
            // at most 200, so playback pauses.
            if (duration - currentPosition <= 200L) {
                player.pause()
            }
        }
        delay(50)
    }
}
