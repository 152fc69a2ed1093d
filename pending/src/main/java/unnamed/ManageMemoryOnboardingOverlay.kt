/*
 * Draws one step of a two-step onboarding walkthrough over the screen. It places a full-size
 * canvas layer around a highlighted element, and below that element a tooltip whose arrow points
 * up at it. The caller owns the step and both element rectangles, and moves the flow forward
 * through the skip, next and done callbacks. Nothing here changes the step. The memory card step
 * offers skip and next, the sort step offers done, and the none step composes nothing.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

/**
 * The vertical gap also sets the arrow's height, because the arrow's tip is drawn at the top of
 * that gap.
 */
private val TooltipWidth = 250.dp
private val TooltipVerticalGap = 8.dp
private val TooltipArrowWidth = 14.dp
private val TooltipCornerRadius = 8.dp

@Composable
fun MemoryOnboardingOverlay(
    step: MemoryOnboardingStep,
    memoryCardRect: Rect?,
    sortRect: Rect?,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    onDone: () -> Unit
) {
    if (step == MemoryOnboardingStep.NONE) return

    // If the rectangle for the current step is null, the whole overlay is skipped, so neither the
    // canvas nor the tooltip is composed.
    val targetRect = when (step) {
        MemoryOnboardingStep.MEMORY_CARD -> memoryCardRect
        MemoryOnboardingStep.SORT -> sortRect
        MemoryOnboardingStep.NONE -> null
    } ?: return

    // This extra margin around the target is passed to the drawing, and it is larger for the card
    // than for the sort control. It is a Dp value and is converted to pixels only inside the draw
    // scope.
    val paddingPx = when (step) {
        MemoryOnboardingStep.MEMORY_CARD -> 24.dp
        MemoryOnboardingStep.SORT -> 8.dp
        MemoryOnboardingStep.NONE -> 0.dp
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Offscreen compositing renders the canvas into its own buffer before that buffer is
        // composited over the content below, so blend modes used while drawing affect only this
        // layer. The draw lambda is remembered per rectangle and padding.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
            onDraw = remember<DrawScope.() -> Unit>(targetRect, paddingPx) {
                { drawComfyOverlay(targetRect, paddingPx.toPx()) }
            }
        )

        // The tooltip is declared after the canvas so it draws on top of it.
        MemoryOnboardingTooltip(
            step = step,
            rect = targetRect,
            onSkip = onSkip,
            onNext = onNext,
            onDone = onDone
        )
    }
}

@Composable
fun MemoryOnboardingTooltip(
    step: MemoryOnboardingStep,
    rect: Rect,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    onDone: () -> Unit
) {
    val density = LocalDensity.current
    val tooltipWidthPx = with(density) { TooltipWidth.toPx() }
    val gapPx = with(density) { TooltipVerticalGap.toPx() }
    val arrowWidthPx = with(density) { TooltipArrowWidth.toPx() }
    // The clamping below uses the configuration's screen width, so it assumes this box starts at
    // the screen's left edge and that the rectangle uses the same coordinates.
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

    // Center the tooltip under the target, kept inside the screen width.
    val targetCenterX = rect.left + (rect.right - rect.left) / 2f
    // The upper bound is floored at zero because coerceIn throws when its maximum is below its
    // minimum, which happens when the screen is narrower than the tooltip. For example, with a
    // 1080 px screen and a 750 px tooltip, a target centred at 1000 gives 625, which is clamped to
    // 330.
    val leftPx = (targetCenterX - tooltipWidthPx / 2f).coerceIn(0f, (screenWidthPx - tooltipWidthPx).coerceAtLeast(0f))
    // This offset is measured from the tooltip's left edge, so the arrow still points at the
    // target after the tooltip has been shifted. In the example above it is 670.
    val arrowOffsetPx = targetCenterX - leftPx
    val topPx = rect.bottom + gapPx

    val bodyText = when (step) {
        MemoryOnboardingStep.MEMORY_CARD -> stringResource(R.string.eve_memory_tooltip_card_text)
        MemoryOnboardingStep.SORT -> stringResource(R.string.eve_memory_tooltip_sort_text)
        // This branch cannot be reached from the overlay, which returns on none first, but a
        // direct call with none composes nothing.
        MemoryOnboardingStep.NONE -> return
    }

    val tooltipColor = MaterialTheme.colorScheme.getZeebra()
    val contentColor = MaterialTheme.colorScheme.getPanda()
    val textStyle = MaterialTheme.typography.getHeadline4()

    Box(
        modifier = Modifier
            .absoluteOffset(x = with(density) { leftPx.toDp() }, y = with(density) { topPx.toDp() })
            .width(TooltipWidth)
            .drawBehind(remember<DrawScope.() -> Unit>(arrowOffsetPx, gapPx, arrowWidthPx, tooltipColor) {
                {
                    // Arrow pointing up from the tooltip towards the highlighted element.
                    val arrowPath = Path().apply {
                        // Coordinates are relative to the tooltip's top left corner. The negative
                        // y places the tip outside the box, exactly at the target's bottom edge.
                        moveTo(arrowOffsetPx - arrowWidthPx / 2f, 0f)
                        lineTo(arrowOffsetPx, -gapPx)
                        lineTo(arrowOffsetPx + arrowWidthPx / 2f, 0f)
                        close()
                    }
                    // The arrow is drawn before the background, but the triangle lies wholly above
                    // the box, so the background does not cover it.
                    drawPath(arrowPath, tooltipColor)
                }
            })
            .background(color = tooltipColor, shape = RoundedCornerShape(TooltipCornerRadius))
            .padding(SpacingTokens.space20)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = bodyText,
                style = textStyle,
                color = contentColor
            )

            when (step) {
                MemoryOnboardingStep.MEMORY_CARD -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8, Alignment.End),
                        verticalAlignment = Alignment.Top
                    ) {
                        Button(
                            onClick = onSkip,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = contentColor.copy(alpha = 0.2f),
                                contentColor = contentColor
                            ),
                            shape = RoundedCornerShape(Spacing.Space16),
                            content = TooltipButtonContent.skip
                        )
                        Button(
                            onClick = onNext,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = contentColor,
                                contentColor = tooltipColor
                            ),
                            shape = RoundedCornerShape(Spacing.Space16),
                            content = TooltipButtonContent.next
                        )
                    }
                }
                MemoryOnboardingStep.SORT -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        Button(
                            onClick = onDone,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = contentColor,
                                contentColor = tooltipColor
                            ),
                            shape = RoundedCornerShape(Spacing.Space16),
                            content = TooltipButtonContent.done
                        )
                    }
                }
                MemoryOnboardingStep.NONE -> Unit
            }
        }
    }
}
