/*
 * Shows the closing page of a shorts feed: an animation, a title and subtitle, then one
 * call-to-action card for each feed item that maps to an action. The caller's progress value
 * drives it. When progress reaches exactly 1, uiProgress animates to 1, which shrinks and fades
 * the animation and pulls the title block up. contentAlpha then fades in the subtitle. Meanwhile
 * the title block writes its measured height into the caller's topSectionHeight, which feeds back
 * into the block's own vertical padding. Compact widths stack the cards, and wider widths hand
 * them to CtaGrid.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.obdavex.mva.core.R
import com.obdavex.mva.shorts.domain.model.ShortsModel

// Lays the CTAs out two per row.
@Composable
private fun CtaGrid(
    items: List<Pair<ShortsModel, CtaUiData>>,
    onAction: (ShortsModel) -> Unit
) {
    // Medium widths get space96 side padding, and any other non-compact width gets a fixed 338dp,
    // which narrows the grid on wide screens.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space24),
        modifier = Modifier
            .padding(horizontal = if (isMediumWidth()) SpacingTokens.space96 else 338.dp)
            .padding(bottom = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space40),
        horizontalAlignment = Alignment.Start
    ) {
        // Five items become rows of 2, 2 and 1.
        items.chunked(2).forEach { rowItems ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space24),
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEach { (model, ctaData) ->
                    CtaWidget(
                        modifier = Modifier.weight(1f),
                        ctaData = ctaData,
                        cover = model.cover,
                        onClick = { onAction(model) }
                    )
                }
                // A lone card in the last row sits beside an empty weighted spacer, so it keeps
                // half the width instead of stretching across the row.
                if (rowItems.size == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun CtaWidget(
    modifier: Modifier,
    ctaData: CtaUiData,
    cover: String,
    onClick: () -> Unit
) {
    // Every colour slot, enabled or disabled, is set to the theme background, so the card adds no
    // tint of its own.
    val colors = CardColors(
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.background,
        disabledContainerColor = MaterialTheme.colorScheme.background,
        disabledContentColor = MaterialTheme.colorScheme.background
    )

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickableArea({ onClick() }, true),
        shape = RoundedCornerShape(0.dp),
        colors = colors
    ) {
        // This delegates to the two-argument CtaWidget overload for the card's content, while this
        // wrapper adds the click area and the square shape.
        CtaWidget(ctaData = ctaData, cover = cover)
    }
}

/**
 * The caller owns progress and topSectionHeight; this widget writes a measured height back into
 * topSectionHeight on every layout pass.
 */
@Composable
internal fun ShortsLastPageWidget(
    viewModel: ShortsViewModel,
    progress: Float,
    topSectionHeight: MutableState<Dp>,
    onViewOutcome: (ShortsModel) -> Unit
) {
    val feedState = viewModel.feedFlow.collectAsState()
    // A null feed value becomes an empty list, so no cards are shown instead of failing.
    val shorts by remember { derivedStateOf { feedState.value.orEmpty() } }

    // Exact equality is used, so a progress of 0.999 still counts as unfinished and keeps the page
    // in its start state.
    val isTransitionFinished = progress == 1f
    val density = LocalDensity.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // These two animatables hold the page's animation state; they start at 0 and are driven only
    // by the LaunchedEffect at the end.
    val uiProgress = remember { Animatable(0f) }
    val contentAlpha = remember { Animatable(0f) }
    val composition by B(tcb(R.raw.thank_you))
    val lottieState = rememberLottieAnimationState(composition, isTransitionFinished, iterations = 1)

    val topSection by remember {
        // This is half the space left after the title block. For example, with an 800dp screen and
        // a 300dp block, each side gets 250dp, which centres the block.
        derivedStateOf { (screenHeight - topSectionHeight.value) / 2 }
    }
    val lottieWidth =
        if (isCompactWidth()) 0.25f else if (isMediumWidth()) 0.083f else 0.05f

    // With a compact 400dp-wide screen, the final size is 0.25 × 400 = 100dp; at uiProgress 0.5
    // the drawn size is 50dp, and at 1 it is 0.
    val lottieFinalSize = screenWidth * lottieWidth
    val lottieSize = (1f - uiProgress.value) * lottieFinalSize
    // At uiProgress 0 the padding equals topSection; it moves linearly to 33dp at 1, sliding the
    // title toward the top.
    val textTitleHeight = lerp(topSection, 33.dp, uiProgress.value)
    val viewProgramText = stringResource(R.string.view_program)
    // Shorts paired with their CTA data; shorts without an action are skipped.
    val shortsDataWithCta = remember(shorts, viewProgramText) {
        // The list is rebuilt only when the feed or the localized button text changes, and that
        // text is passed to every CTA.
        shorts.mapNotNull { model ->
            val ctaModel = ShortsCtaMapper.toActionInfo(model) ?: return@mapNotNull null
            model to ShortsCtaMapper.toCtaData(ctaModel, viewProgramText)
        }
    }

    Box(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
            .padding(horizontal = SpacingTokens.space20),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .verticalScroll(rememberScrollState(), uiProgress.value == 1f)
                .fillMaxSize()
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = screenWidth * 0.05f,
                        vertical = textTitleHeight
                    )
                    .onGloballyPositioned { coordinates ->
                        with(density) {
                            // The callback follows the padding modifier, so the height it reports
                            // excludes the vertical padding; this keeps topSection from growing
                            // along with the padding it produces.
                            topSectionHeight.value = coordinates.size.height.toDp()
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The animation's retry handler is forwarded as a method reference to the Lottie
                // state.
                DrawLottieAnimation(
                    composition = composition,
                    onRetry = lottieState::onRetry,
                    modifier = Modifier
                        .width(lottieSize)
                        .height(lottieSize)
                        .alpha(1f - uiProgress.value)
                )
                Text(
                    text = stringResource(R.string.last_page_widget_title),
                    modifier = Modifier.padding(top = SpacingTokens.space40),
                    color = MaterialTheme.colorScheme.getZeebra(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.getHeadline1()
                )

                // The subtitle follows contentAlpha, which only starts rising after uiProgress has
                // reached 1.
                Text(
                    text = stringResource(R.string.last_page_widget_subtitle),
                    modifier = Modifier
                        .padding(top = SpacingTokens.space24)
                        .alpha(contentAlpha.value),
                    color = MaterialTheme.colorScheme.getModest(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.getBody1()
                )
            }

            // In compact layout each card's alpha follows uiProgress, so the cards fade in as the
            // animation shrinks; the grid branch has no such alpha.
            if (isCompactWidth()) {
                shortsDataWithCta.forEach { (data, ctaData) ->
                    CtaWidget(
                        modifier = Modifier
                            .alpha(uiProgress.value)
                            .padding(bottom = SpacingTokens.space28),
                        ctaData = ctaData,
                        cover = data.cover,
                        onClick = { onViewOutcome(data) }
                    )
                }
            } else {
                CtaGrid(
                    items = shortsDataWithCta,
                    onAction = onViewOutcome
                )
            }
        }
        // The external views appear only once uiProgress equals 1, and they fade in and out over
        // 500ms.
        AnimatedVisibility(
            uiProgress.value == 1f,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500)),
            content = { LastPageExternalViews(viewModel) }
        )
    }

    // The effect restarts on every change of progress, which cancels any animation still running.
    LaunchedEffect(progress) {
        if (isTransitionFinished) {
            // The two animations run one after the other: 1000ms for uiProgress, then 3000ms for
            // contentAlpha, so the page settles after about four seconds.
            uiProgress.animateTo(targetValue = 1f, animationSpec = tween(1000))
            contentAlpha.animateTo(targetValue = 1f, animationSpec = tween(3000))
        } else {
            // Snapping both values back to 0 whenever progress drops below 1 makes the entrance
            // replay on each return to this page.
            uiProgress.snapTo(targetValue = 0f)
            contentAlpha.snapTo(targetValue = 0f)
        }
    }
}
