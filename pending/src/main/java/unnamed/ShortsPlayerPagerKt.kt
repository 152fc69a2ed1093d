/*
 * Builds the vertical short-video feed in Compose, where each pager page stacks the video surface,
 * a tap area for play/pause and double-tap like, a buffering spinner, a heart burst, a one-time
 * scroll hint and a bottom overlay with author, title, CTA, a scrubbable progress bar and
 * like/mute buttons. A single ExoPlayer is passed to every page, and only the page equal to the
 * pager's current page attaches it to its PlayerView. Playback data flows down from
 * viewModel.playerStateFlow and is read per page through index-based helpers such as stageOf and
 * progressOf. User actions flow back up as view model calls such as updateScrubbing, toggleLike,
 * onDoubleTap and logEvent, while composables keep only local UI state like details visibility,
 * tap timing and hint visibility.
 */
package unnamed

import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.material.math.MathUtils
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.shorts.domain.model.ShortsModel

import java.text.NumberFormat

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Bar height while not scrubbing; ProgressBar animates between this and expandedProgressHeight.
 */
val collapsedProgressHeight = 2.dp

val expandedProgressHeight = 6.dp

/**
 * Height of the progress bar's touch area, larger than either bar height so the thin bar is easy
 * to grab.
 */
val progressTouchHeight = 24.dp

/**
 * Preference key that records the scroll hint as seen, written by both ScrollHintScrim and
 * rememberScrollHintVisibility.
 */
private const val SEEN_SHORTS_SCROLL_HINT = "SEEN_SHORTS_SCROLL_HINT"

/**
 * Bottom overlay of a short: author, title, CTA, progress bar and the
 * right-side buttons. Tapping it expands the details.
 */
@Composable
private fun BottomSection(
    modifier: Modifier,
    model: ShortsModel,
    viewModel: ShortsViewModel,
    index: Int,
    onCtaClick: (ShortsModel) -> Unit,
    onMuteClick: () -> Unit,
    onLikeClick: (String) -> Unit,
    bottomPadding: Dp,
) {
    // Whether the expandable details are visible
    val showDetails = rememberSaveable { mutableStateOf(false) }
    // Set once the user collapsed the details, so they are not opened again automatically
    val userCollapsed = rememberSaveable { mutableStateOf(false) }
    // Set once the details were opened automatically
    val autoExpanded = rememberSaveable { mutableStateOf(false) }
    // Starts from the restored showDetails value, so details that were open before a state restore
    // appear at full opacity instead of fading in again.
    val detailsAlpha = remember { Animatable(if (showDetails.value) 1f else 0f) }

    val playbackState = viewModel.playerStateFlow.collectAsStateWithLifecycle()
    val isMuted = remember { derivedStateOf { playbackState.value.isMuted } }
    // Recomputed only when the playback state changes, and it drives the auto-expand effect at the
    // end of this function.
    val progressStage = remember { derivedStateOf { playbackState.value.stageOf(index) } }

    // Read during composition, so every animation frame recomposes the overlay darkness, the
    // collapse icon and the CTA slide-in together.
    val alpha = detailsAlpha.value
    // Restarts on every change of showDetails, cancelling any running fade and animating from the
    // current value toward 1 or 0.
    LaunchedEffect(showDetails.value) {
        detailsAlpha.animateTo(if (showDetails.value) 1f else 0f)
    }

    // Recomputed only when the model changes; a null result means the short has no CTA and the CTA
    // section is skipped.
    val ctaInfo = remember(model) { createCtaInfo(model) }
    val viewProgramLabel = stringResource(R.string.view_program)
    val ctaData = remember(ctaInfo, viewProgramLabel) {
        ctaInfo?.let { info -> createCtaData(info, viewProgramLabel) }
    }

    val bottomPaddingPx = with(LocalDensity.current) { bottomPadding.toPx() }
    // Darkens the gradient's bottom color as details open, for example alpha 0 gives 0.7, alpha
    // 0.5 gives 0.85 and alpha 1 gives 1.0.
    val overlayColor = MaterialTheme.colorScheme.black.copy(alpha = MathUtils.lerp(0.7f, 1f, alpha))

    Box(
        modifier = modifier
            .drawBehind {
                // The gradient ends above the bottom padding, and with the brush's default clamp
                // tiling the padded strip below endY is filled with the solid overlay color.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, overlayColor),
                        endY = size.height - bottomPaddingPx,
                    ),
                )
            }
            .noRippleClickable(
                {
                    // A tap on the overlay only opens details; closing is done through the
                    // collapse icon, so a tap on open details does nothing.
                    if (!showDetails.value) {
                        model.expandDetails(viewModel, showDetails, autoExpanded, false)
                    }
                },
                true,
            )
            .padding(bottom = bottomPadding),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                // When alpha is exactly 0 the icon leaves composition, so fully collapsed details
                // take no space and receive no taps.
                if (alpha > 0f) {
                    // Collapses the details
                    Icon(
                        painter = painterResource(2131231692),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = Dimens.horizontalPadding)
                            .size(24.dp)
                            .alpha(alpha)
                            .noRippleClickable(
                                {
                                    // Setting userCollapsed blocks the auto-expand effect from
                                    // reopening details for the rest of this saved state.
                                    showDetails.value = false
                                    userCollapsed.value = true
                                },
                                true,
                            ),
                        tint = MaterialTheme.colorScheme.white,
                    )
                }
                Column(
                    modifier = Modifier.padding(start = Dimens.horizontalPadding, end = Dimens.endPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.textSpacing),
                ) {
                    Row(
                        modifier = Modifier.height(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null avatar URL is passed as an empty string, with a placeholder
                        // drawable supplied.
                        NetworkImage(
                            imageUrl = model.author.avatarUrl ?: "",
                            modifier = Modifier.size(20.dp).clip(CircleShape),
                            placeHolder = 2131232275,
                        )
                        Text(
                            text = model.author.name,
                            color = MaterialTheme.colorScheme.white.copy(alpha = 0.5f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                    Text(
                        text = model.title,
                        color = MaterialTheme.colorScheme.white,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.headline3,
                    )
                }

                // Needs both a CTA and a non-zero alpha, so the section fades and slides in with
                // the details and is absent while they are closed.
                if (ctaData != null && alpha > 0f) {
                    CtaSection(
                        alpha = alpha,
                        ctaData = ctaData,
                        coverUrl = model.coverUrl,
                        onClick = { onCtaClick(model) },
                    )
                }
            }

            // Placed below the padded text column, so the bar sits at the very bottom of the
            // overlay above bottomPadding.
            ProgressBar(viewModel = viewModel, index = index)
        }

        // Aligned to the bottom end of the outer Box, so the buttons overlay the text column
        // rather than taking their own row.
        RightButtonsColumn(
            shortId = model.id,
            viewModel = viewModel,
            isMuted = isMuted.value,
            onMuteClick = onMuteClick,
            onLikeClick = onLikeClick,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = Dimens.horizontalPadding, bottom = Dimens.sectionSpacing),
        )
    }

    // Keyed on the stage, so it runs on first composition and again each time the playback stage
    // of this page changes.
    LaunchedEffect(progressStage.value) {
        // Auto-expands at most once: autoExpanded is set by the first automatic expansion, and a
        // user collapse suppresses it for good. For example, if the user collapses and a later
        // stage reveals details, nothing reopens.
        if (progressStage.value.revealsDetails && !userCollapsed.value && !autoExpanded.value) {
            model.expandDetails(viewModel, showDetails, autoExpanded, true)
        }
    }
}

/**
 * Opens the details when the short has a CTA or a quiz. A manual expansion
 * is reported to the view model, an automatic one only sets [autoExpanded].
 */
fun ShortsModel.expandDetails(
    viewModel: ShortsViewModel,
    showDetails: MutableState<Boolean>,
    autoExpanded: MutableState<Boolean>,
    isAutomatic: Boolean,
) {
    // Without a CTA or quiz nothing happens, so both manual taps and automatic reveals leave the
    // details closed.
    if (callToAction != null || quiz != null) {
        showDetails.value = true
        if (isAutomatic) {
            autoExpanded.value = true
        } else {
            // Only manual expansions are logged; automatic ones just mark autoExpanded so the
            // stage effect does not repeat.
            viewModel.logEvent(this, ShortsViewEvent.DETAILS_EXPANDED)
        }
    }
}

/**
 * Shows a centered spinner while the shared player buffers, but only on the current page, since
 * all pages read the same player state.
 */
@Composable
private fun BufferingIndicator(
    viewModel: ShortsViewModel,
    isCurrentPage: Boolean,
) {
    val isBuffering = viewModel.playerStateFlow.collectAsStateWithLifecycle().value.isBuffering
    val showLoader = remember { mutableStateOf(false) }

    LaunchedEffect(isBuffering, isCurrentPage) {
        // Combines both inputs so a buffering player does not show a spinner on neighbouring pages
        // that the pager keeps composed.
        showLoader.value = isBuffering && isCurrentPage
    }

    AnimatedVisibility(
        visible = showLoader.value,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.white)
        }
    }
}

/**
 * Shows the CTA's cover image beside its title and an optional subtitle.
 */
@Composable
private fun CtaCoverWithInfo(
    ctaData: ShortsCtaData,
    fallbackImageUrl: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null cover becomes an empty string, so null and blank covers both fall back to
        // fallbackImageUrl, which CtaSection fills with the short's cover.
        val cover = ctaData.cover ?: ""
        NetworkImage(
            imageUrl = if (cover.isBlank()) fallbackImageUrl else cover,
            modifier = Modifier.size(width = 80.dp, height = 56.dp).roundedCorners(6),
            contentScale = ContentScale.Crop,
            placeHolder = R.drawable.placeholder_dummy,
        )
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
            Text(
                text = ctaData.title,
                color = MaterialTheme.colorScheme.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.caption2,
            )
            // A blank subtitle is treated like a missing one and its line is dropped.
            val subtitle = ctaData.subtitle?.takeUnless { it.isBlank() }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.modest(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}

/**
 * CTA block that follows the details animation: alpha both fades it and offsets it downward by the
 * remaining fraction of its height.
 */
@Composable
private fun CtaSection(
    alpha: Float,
    ctaData: ShortsCtaData,
    coverUrl: String,
    onClick: () -> Unit,
) {
    // With alpha 0.5 and a section 200px tall, translationY is 100px, reaching 0 when alpha is 1.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                // Slides the section in while it fades in
                Modifier.graphicsLayer { translationY = (1f - alpha) * size.height }
            }
            .alpha(alpha)
            .padding(horizontal = Dimens.horizontalPadding),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.horizontalPadding)) {
            CtaCoverWithInfo(ctaData = ctaData, fallbackImageUrl = coverUrl)
            // On compact widths the button spans the width minus an end margin; otherwise
            // fillScreenWidthFraction gets 0.25 in portrait and 0.19 in landscape.
            val buttonModifier = if (isCompactWidth()) {
                Modifier.fillMaxWidth().padding(end = Dimens.ctaEndPadding)
            } else {
                Modifier.fillScreenWidthFraction(if (isPortrait()) 0.25f else 0.19f)
            }
            PrimaryButton(
                modifier = buttonModifier,
                buttonText = ctaData.buttonText,
                buttonBackgroundColor = MaterialTheme.colorScheme.panda(),
                iconRes = 2131231503,
                onClick = onClick,
            )
        }
    }
}

/**
 * Renders a large heart icon that scales up and fades out after a double-tap
 * on the short with [videoId].
 */
@Composable
private fun DoubleTapHeartOverlay(
    viewModel: ShortsViewModel,
    videoId: String,
) {
    val tappedVideoId by viewModel.doubleTapFlow.collectAsStateWithLifecycle()
    // Only the page whose id matches the view model's double-tap id shows the heart, so other
    // composed pages stay untouched.
    if (tappedVideoId == videoId) {
        // Created fresh each time the branch enters composition, so every new double-tap starts
        // from scale 0 and full opacity.
        val scale = remember { Animatable(0f) }
        val alpha = remember { Animatable(1f) }

        // Runs once per entry into the branch; if the id changes first, the branch leaves
        // composition and the coroutine is cancelled before the view model is notified.
        LaunchedEffect(Unit) {
            // Steps are sequential: the heart grows to full size first, then fades out, and only
            // then is the view model told the animation ended.
            scale.animateTo(targetValue = 1f)
            alpha.animateTo(targetValue = 0f)
            viewModel.onDoubleTapAnimationFinished()
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_heart_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(133.dp)
                    .graphicsLayer {
                        scaleX = scale.value
                        scaleY = scale.value
                        this.alpha = alpha.value
                    },
                tint = MaterialTheme.colorScheme.greenAccent,
            )
        }
    }
}

/**
 * Heart button with a like count, reading this short's reaction summary from the view model and
 * pulsing on each tap.
 */
@Composable
private fun LikeButton(
    shortId: String,
    viewModel: ShortsViewModel,
    onLikeClick: (String) -> Unit,
) {
    val reactions by viewModel.reactionsFlow.collectAsStateWithLifecycle()
    // Shorts missing from the reactions map are shown as not liked with zero likes.
    val summary = reactions[shortId] ?: ShortsModel.ReactionSummary(false, 0)
    val hapticFeedback = LocalHapticFeedback.current
    val scale = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()
    // Remembered so the locale formatter is built once, for example 1234 becomes "1,234" in a US
    // locale.
    val numberFormat = remember { NumberFormat.getNumberInstance() }

    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The pulse runs in its own coroutine, so onLikeClick is called right away without waiting
        // for the animation.
        IconButton(
            onClick = {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                scope.launch {
                    // Quick pulse 1 to 1.2 and back; a new tap during a pulse cancels the running
                    // animateTo and restarts from the current scale.
                    scale.animateTo(1.2f)
                    scale.animateTo(1f)
                }
                onLikeClick(shortId)
            },
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_heart_filled),
                contentDescription = null,
                modifier = Modifier.graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                },
                tint = if (summary.isLiked) MaterialTheme.colorScheme.greenAccent else MaterialTheme.colorScheme.white,
            )
        }
        // A count of zero shows the like label instead of the number.
        val label = if (summary.thumbsUpCount == 0) {
            stringResource(R.string.shorts_like)
        } else {
            numberFormat.format(summary.thumbsUpCount)
        }
        Text(
            text = label,
            color = MaterialTheme.colorScheme.white,
            maxLines = 1,
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Round translucent button whose icon follows isMuted; it does not change mute state itself but
 * forwards taps to onMuteClick.
 */
@Composable
private fun MuteButton(
    isMuted: Boolean,
    onMuteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val iconRes = if (isMuted) 2131231941 else 2131231940
    IconButton(
        onClick = onMuteClick,
        modifier = modifier
            .size(42.dp)
            .background(
                color = MaterialTheme.colorScheme.white.copy(alpha = 0.12f),
                shape = CircleShape,
            ),
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.white,
        )
    }
}

/**
 * Full-size tap area over the video showing the play/pause icon. A second tap
 * within the double-tap timeout calls [onDoubleTap] when it is given.
 */
@Composable
private fun PlayPauseIcon(
    viewModel: ShortsViewModel,
    onClick: () -> Unit,
    onDoubleTap: (() -> Unit)?,
) {
    val playbackState = viewModel.playerStateFlow.collectAsStateWithLifecycle()
    // Wrapping both flags in derivedStateOf recomposes this composable only when the icon
    // visibility or playing flag changes, not on every playback update such as progress.
    val iconState = remember {
        derivedStateOf { Pair(playbackState.value.showPlayPauseIcon, playbackState.value.isPlaying) }
    }.value
    val showIcon = iconState.first
    // The icon depends on isPlaying alone, while showPlayPauseIcon decides whether it is visible.
    val iconRes = if (iconState.second) 2131231925 else 2131231933
    // A one-element array keeps the last tap time across recompositions without being snapshot
    // state, so writing it triggers no recomposition.
    val lastTapTime = remember { longArrayOf(0L) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.black.copy(alpha = if (showIcon) 0.24f else 0f))
            .noRippleClickable(
                {
                    val now = System.currentTimeMillis()
                    // The first tap after composition compares against 0 and is never a double
                    // tap. If the timeout were 300ms, taps at 850ms and 1000ms give 150ms and
                    // trigger onDoubleTap instead of onClick.
                    if (onDoubleTap != null && now - lastTapTime[0] < ViewConfiguration.getDoubleTapTimeout()) {
                        onDoubleTap()
                    } else {
                        onClick()
                    }
                    // Recorded after every tap, so a third quick tap after a double tap is also
                    // treated as a double tap.
                    lastTapTime[0] = now
                },
                true,
            ),
    ) {
        AnimatedVisibility(
            visible = showIcon,
            modifier = Modifier.fillMaxSize(0.15f).align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(animationSpec = tween(500)),
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = MaterialTheme.colorScheme.white,
            )
        }
    }

    // Reports the icon's visibility to the view model on first composition and on each change.
    LaunchedEffect(showIcon) {
        viewModel.onPlayPauseIconShown(showIcon)
    }
}

/**
 * Hosts a media3 PlayerView for the shared ExoPlayer, attaching the player only while this page is
 * current and choosing the resize mode from the window width.
 */
@OptIn(UnstableApi::class)
@Composable
private fun PlayerUI(
    player: ExoPlayer,
    isCurrentPage: Boolean,
) {
    val context = LocalContext.current
    val isCompact = isCompactWidth()

    // Remembered so the same Android view survives recomposition and AndroidView's factory always
    // returns it.
    val playerView = remember {
        PlayerView(context).apply {
            // Hides media3's built-in controls, since this file draws its own play/pause, progress
            // and mute controls.
            useController = false
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AndroidView(
            factory = { playerView },
            modifier = videoSizeModifier(),
        )
    }

    LaunchedEffect(isCurrentPage) {
        // Only the current page holds the player, so the shared player renders into one view and
        // leaves the others empty.
        playerView.player = if (isCurrentPage) player else null
    }
    // Clears the player when this page leaves composition, so a disposed view does not keep a
    // reference to the shared player.
    DisposableEffect(playerView) {
        onDispose { playerView.player = null }
    }
    LaunchedEffect(isCompact) {
        // Zoom fills the view and crops the video on compact widths, while fit shows the whole
        // frame inside the 9:16 box.
        playerView.resizeMode = if (isCompact) {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }
}

// Fills the screen on compact widths, otherwise keeps a 9:16 frame
@Composable
private fun videoSizeModifier(): Modifier =
    if (isCompactWidth()) {
        Modifier.fillMaxSize()
    } else {
        // 0.5625 is the width over height ratio, sized from the height first so the frame fills
        // the pager's height.
        Modifier.aspectRatio(0.5625f, matchHeightConstraintsFirst = true)
    }

/**
 * Progress bar: collapsed at rest, expanded while the user scrubs. Height
 * animates between the two states with a 150ms tween.
 */
@Composable
private fun ProgressBar(
    viewModel: ShortsViewModel,
    index: Int,
) {
    val playbackState = viewModel.playerStateFlow.collectAsStateWithLifecycle()
    // Recomputed only when playback state changes, giving this page's progress from 0 to 1 for the
    // drawn bar width.
    val progress = remember { derivedStateOf { playbackState.value.progressOf(index) } }
    val height by animateDpAsState(
        targetValue = if (playbackState.value.isScrubbing) expandedProgressHeight else collapsedProgressHeight,
        animationSpec = tween(durationMillis = 150),
        label = "shortsProgressBarHeight",
    )
    val trackColor = MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.24f)
    val progressColor = MaterialTheme.colorScheme.whiteOnDark
    // Read once per composition for seeking when a scrub ends; the shared player is used
    // regardless of which page the bar belongs to.
    val player = viewModel.player

    // The custom layout raises the minimum height to the 24dp touch height, capped at the incoming
    // max height, and places the child at the top-left corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .layout { measurable, constraints ->
                val placeable = measurable.measure(
                    constraints.copy(
                        minHeight = progressTouchHeight.roundToPx().coerceAtMost(constraints.maxHeight),
                    )
                )
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }
            .height(progressTouchHeight)
            .pointerInput(index) {
                // Tap or drag to scrub, seeking when the finger is lifted
                awaitEachGesture {
                    // requireUnconsumed is false, so a down that another handler has already
                    // consumed still starts a scrub.
                    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Main)
                    down.consume()
                    // Converts the finger's x into progress, for example x 270 on a 1080px wide
                    // bar gives 0.25, clamped so positions past either edge give 0 or 1.
                    val startProgress = (down.position.x / size.width).coerceIn(0f, 1f)
                    viewModel.updateScrubbing(isScrubbing = true, progress = startProgress)

                    var lastProgress: Float
                    var dragging = true
                    while (dragging) {
                        val event = awaitPointerEvent(pass = PointerEventPass.Main)
                        // The loop follows only the pointer that started the gesture and stops if
                        // its change is no longer reported.
                        val change = event.changes.firstOrNull { it.id == down.id } ?: break
                        lastProgress = (change.position.x / size.width).coerceIn(0f, 1f)
                        if (change.pressed) {
                            viewModel.updateScrubbing(isScrubbing = true, progress = lastProgress)
                        } else {
                            // ExoPlayer reports a negative duration when it is unknown, so the
                            // seek is skipped unless the duration is positive.
                            val duration = player.duration
                            if (duration > 0) {
                                // With a 40000ms duration and progress 0.25 the seek target is
                                // 10000ms.
                                player.seekTo((duration.toFloat() * lastProgress).toLong())
                            }
                            // Scrubbing ends with progress reset to 0, which collapses the bar
                            // back to its thin height.
                            viewModel.updateScrubbing(isScrubbing = false, progress = 0f)
                            dragging = false
                        }
                        // Consuming each change keeps the pager and the tap areas from reacting to
                        // a scrub.
                        change.consume()
                    }
                }
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Aligned to the bottom of the touch area, so the bar grows upward when it expands.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
        ) {
            drawRect(color = trackColor)
            // The fill width is the bar width times progress, for example 0.4 on a 1000px bar
            // draws 400px over the track.
            drawRect(
                color = progressColor,
                size = Size(size.width * progress.value, size.height),
            )
        }
    }
}

/**
 * Stacks the like and mute buttons at the right edge of the bottom overlay.
 */
@Composable
private fun RightButtonsColumn(
    shortId: String,
    viewModel: ShortsViewModel,
    isMuted: Boolean,
    onMuteClick: () -> Unit,
    onLikeClick: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
    ) {
        // The like button only appears when the view model enables likes; mute is always shown.
        if (viewModel.isLikeEnabled()) {
            LikeButton(shortId, viewModel, onLikeClick)
        }
        MuteButton(
            isMuted = isMuted,
            onMuteClick = onMuteClick,
        )
    }
}

/** Dark scrim with a looping swipe animation, shown until the user scrolls the pager. */
@Composable
fun ScrollHintScrim(pagerState: PagerState) {
    // showHint drives the scrim; it is latched by the effects below rather than following
    // shouldShowHint directly.
    val showHint = remember { mutableStateOf(false) }
    val hasScrolled = remember { mutableStateOf(false) }
    // Computed on each composition from the preference and hasScrolled.
    val shouldShowHint = rememberScrollHintVisibility(hasScrolled.value)

    // The hint's animation is loaded from a raw resource and loops forever while the composition
    // is available.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131951642))
    val hintProgress = animateLottieCompositionAsState(
        composition = composition.value,
        iterations = LottieConstants.IterateForever,
    )

    AnimatedVisibility(
        visible = showHint.value,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.black.copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center,
        ) {
            LottieAnimation(
                composition = composition.value,
                progress = { hintProgress.progress },
            )
        }
    }

    // Waits until the first scroll starts, sets hasScrolled once and then finishes, so later
    // scrolls do nothing here.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.isScrollInProgress }.first { it }
        hasScrolled.value = true
    }

    // Hides the hint for good after a scroll; otherwise it shows it when visibility allows, and it
    // never hides it just because shouldShowHint turned false, so the scrim stays until the user
    // scrolls.
    LaunchedEffect(shouldShowHint, hasScrolled.value) {
        if (hasScrolled.value) {
            showHint.value = false
        } else if (shouldShowHint) {
            showHint.value = true
        }
    }

    // Writes the seen flag once the scrim becomes visible, so the hint is not shown on later
    // visits.
    LaunchedEffect(showHint.value) {
        if (showHint.value) {
            PreferenceManager.putBoolean(SEEN_SHORTS_SCROLL_HINT, true)
        }
    }
}

// The hint is visible until the user scrolled or once it has been seen
@Composable
private fun rememberScrollHintVisibility(hasScrolled: Boolean): Boolean {
    // The preference is read on every recomposition, so a write made after the previous
    // composition is picked up here.
    val seenHint = PreferenceManager.getBoolean(SEEN_SHORTS_SCROLL_HINT, false)
    val visible = remember(hasScrolled, seenHint) { !hasScrolled && !seenHint }
    // Runs after each successful composition and marks the hint as seen as soon as it is computed
    // visible, so the next recomposition already returns false; the scrim stays because
    // ScrollHintScrim latches showHint.
    SideEffect {
        if (visible) {
            PreferenceManager.putBoolean(SEEN_SHORTS_SCROLL_HINT, true)
        }
    }
    return visible
}

/**
 * Stacks one page's layers in draw order: video, tap area, buffering spinner, heart burst, scroll
 * hint and bottom overlay, each later layer drawing over the earlier ones.
 */
@Composable
private fun ShortUI(
    model: ShortsModel,
    player: ExoPlayer,
    viewModel: ShortsViewModel,
    pagerState: PagerState,
    index: Int,
    onCtaClick: (ShortsModel) -> Unit,
    onVideoClick: () -> Unit,
    onMuteClick: () -> Unit,
    bottomPadding: Dp,
) {
    val hapticFeedback = LocalHapticFeedback.current

    Box(modifier = Modifier.fillMaxSize()) {
        // Each page gets the same player, and the current-page check decides which PlayerView
        // shows it.
        PlayerUI(player, pagerState.currentPage == index)

        // A null handler disables double-tap detection in PlayPauseIcon, so with likes off every
        // tap toggles playback.
        val onDoubleTap: (() -> Unit)? = if (viewModel.isLikeEnabled()) {
            {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                viewModel.onDoubleTap(model)
            }
        } else {
            null
        }
        PlayPauseIcon(viewModel, onVideoClick, onDoubleTap)
        BufferingIndicator(viewModel, pagerState.currentPage == index)
        if (viewModel.isLikeEnabled()) {
            DoubleTapHeartOverlay(viewModel, model.id)
        }
        // Composed on every page, each with its own hint state, but all share the same seen
        // preference.
        ScrollHintScrim(pagerState)

        // Added last, so it sits above the tap area and its own clicks win over play/pause in the
        // overlay region.
        BottomSection(
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth(),
            model = model,
            viewModel = viewModel,
            index = index,
            onCtaClick = onCtaClick,
            onMuteClick = onMuteClick,
            onLikeClick = { shortId -> viewModel.toggleLike(shortId) },
            bottomPadding = bottomPadding,
        )
    }
}

/**
 * Vertical pager of shorts that builds a ShortUI per page and picks the bottom padding for each
 * page.
 */
@Composable
fun ShortsPlayerPager(
    modifier: Modifier,
    pagerState: PagerState,
    exoPlayer: ExoPlayer,
    viewModel: ShortsViewModel,
    shorts: List<ShortsModel>,
    isBottomBarVisible: Boolean,
    bottomPadding: Dp,
    navigationBarPadding: Dp,
    onVideoClick: () -> Unit,
    onMuteClick: () -> Unit,
) {
    // Read during composition, so a page change recomposes the pager and updates which page gets
    // the extra bottom padding.
    val currentPage = pagerState.currentPage
    // Starts at 0.dp and is added to bottomPadding on the current page.
    val bottomBarHeight = remember { mutableStateOf(0.dp) }

    // Keys are short ids, so per-page saved state follows its short when the list changes;
    // duplicate ids are not allowed as pager keys.
    VerticalPager(
        state = pagerState,
        modifier = modifier.background(MaterialTheme.colorScheme.black),
        key = { page -> shorts[page].id },
    ) { page ->
        ShortUI(
            model = shorts[page],
            player = exoPlayer,
            viewModel = viewModel,
            pagerState = pagerState,
            index = page,
            onCtaClick = { short -> viewModel.onCtaClick(short) },
            onVideoClick = onVideoClick,
            onMuteClick = onMuteClick,
            bottomPadding = if (isBottomBarVisible && page == currentPage) {
                // Only the current page, and only while the bottom bar is visible, gets the bottom
                // padding plus the bar height; every other page uses the navigation bar padding.
                bottomPadding + bottomBarHeight.value
            } else {
                navigationBarPadding
            },
        )
    }
}
