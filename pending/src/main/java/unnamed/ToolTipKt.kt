/*
 * Draws a coach-mark overlay: a dimming scrim over the whole screen, with a bubble placed below a
 * target rectangle and a small triangular arrow pointing up at the target's center.
 * showTargetToolTip computes the bubble's offset in its draw block from the target and the
 * bubble's measured size. The bubble composables (toolTip or richInfoToolTip, chosen by
 * tooltipType) shift themselves by that offset and report their size back through onPositioned.
 * The size is only known after the bubble has been laid out, so positioning first runs with a zero
 * size and then again with the measured one.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Shows the overlay for targetRect, whose coordinates share the pixel space of the full-screen
 * Box. onTimerFinished is the scrim color behind the bubble. onTargetViewDismissed is not read
 * here.
 */
@Composable
internal fun showTargetToolTip(
    targetRect: Rect,
    title: String = "",
    message: String,
    iconRes: Int? = null,
    dismissLabel: String = "",
    nextMessageLabel: String = "",
    onTimerFinished: Color = Color.Black.copy(alpha = 0.4f),
    onTargetViewDismissed: Boolean = true,
    placement: Placement?,
    tooltipType: TooltipType = TooltipType.BASIC_TOOLTIP,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // An empty message throws IllegalArgumentException before anything is composed.
    require(message.isNotEmpty()) { "Please provide a message for the tooltip" }
    val context = LocalConfiguration.current
    // Arrow width and height, the gap between the target's bottom and the arrow tip, and the
    // minimum margin from the screen edges, all in pixels so they can be mixed with the draw
    // block's toPx values.
    val width = dpToPx(8)
    val height = dpToPx(4)
    val toolTipAnchorPadding = dpToPx(5)
    val tipEndPadding = dpToPx(20)
    // The draw block writes finalOffset and the composition reads it. The bubble's
    // onGloballyPositioned writes size and the draw block reads it, so each write sends the other
    // phase through another pass.
    var finalOffset by remember { mutableStateOf(Offset.Zero) }
    var size by remember { mutableStateOf(IntSize.Zero) }
    var showToolTip by remember { mutableStateOf(false) }
    // One color serves both the arrow and the bubble background, so the arrow reads as part of the
    // bubble.
    val toolTipTarget = CommonUtils3.getZeebra(MaterialTheme.colorScheme)
    Box(
        modifier = Modifier
            .fillMaxSize()
            // Taps outside the tooltip are only handled when it may be dismissed anywhere
            .conditional(placement == Placement.ANYWHERE) { onClick() }
            .graphicsLayer {
                // The whole overlay is rendered into an offscreen buffer before it is composited
                // onto the screen.
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .drawWithCache {
                // Place the tooltip under the target, inside the screen edges, with an arrow pointing at the target
                val screenWidth = context.screenWidthDp.dp.toPx()
                // Centers the bubble on the target, then clamps it inside both screen edges.
                // Example with a 400px screen, a 250px bubble and a 20px margin: a target center
                // at 380 gives min(255, 130) = 130, and a target center at 50 gives min(-75, 130)
                // = -75, raised to 20.
                val left = minOf(
                    targetRect.center.x - size.width / 2f,
                    screenWidth - size.width - tipEndPadding
                ).coerceAtLeast(tipEndPadding)
                // The bubble's top starts at arrowTop + height, so the arrow's base sits exactly
                // on the bubble's top edge.
                val arrowTop = targetRect.bottom + toolTipAnchorPadding
                finalOffset = Offset(left, arrowTop + height)
                // While no size has been reported, the arrow is hidden, because the bubble's
                // position is still based on a zero width.
                showToolTip = size != IntSize.Zero
                // A triangle with its apex at the target's horizontal center and its base width
                // pixels wide, one arrow height lower.
                val arrow = Path().apply {
                    moveTo(targetRect.center.x, arrowTop)
                    lineTo(targetRect.center.x + width / 2f, arrowTop + height)
                    lineTo(targetRect.center.x - width / 2f, arrowTop + height)
                    close()
                }
                // The arrow is drawn after the content, so it sits on top of the scrim.
                onDrawWithContent {
                    drawContent()
                    if (showToolTip) drawPath(arrow, toolTipTarget)
                }
            }, contentAlignment = Alignment.TopStart
    ) {
        // The bubble is composed only after the draw block has assigned an offset. Its measured
        // size then feeds back into that block.
        if (finalOffset != Offset.Zero) {
            Box(
                modifier = Modifier
                    .fillMaxSize(), contentAlignment = Alignment.TopStart
            ) {
                // The full-screen scrim is drawn beneath the bubble.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(onTimerFinished)
                )
                when (tooltipType) {
                    TooltipType.BASIC_TOOLTIP -> {
                        // The basic bubble's button shows dismissLabel and calls onDismiss. The
                        // outer onClick is passed as the bubble's onDismiss.
                        toolTip(
                            message = message,
                            title = dismissLabel,
                            backgroundColor = finalOffset,
                            arrowColor = toolTipTarget,
                            onPositioned = { size = it },
                            onClick = onDismiss,
                            onDismiss = onClick
                        )
                    }

                    TooltipType.RICH_INFO_TOOLTIP -> {
                        richInfoToolTip(
                            title = title,
                            message = message,
                            iconRes = iconRes,
                            dismissLabel = dismissLabel,
                            backgroundColor = finalOffset,
                            arrowColor = toolTipTarget,
                            onPositioned = { size = it },
                            onClick = onDismiss
                        )
                    }
                }
            }
        }
    }
}

/**
 * The offset parameter named backgroundColor moves the bubble only through a graphics-layer
 * translation, which leaves its layout slot unchanged. The size reported to onPositioned is the
 * bubble's own measured size, capped at 250dp wide.
 */
@Composable
internal fun richInfoToolTip(
    title: String,
    message: String,
    @DrawableRes iconRes: Int?,
    dismissLabel: String,
    backgroundColor: Offset,
    arrowColor: Color,
    onPositioned: (IntSize) -> Unit,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .graphicsLayer {
                translationX = backgroundColor.x
                translationY = backgroundColor.y
            }
            .widthIn(max = 250.dp)
            .wrapContentHeight()
            .onGloballyPositioned {
                // Reports the size so the caller can center the bubble and clamp it to the screen.
                onPositioned(it.size)
            }
            .background(arrowColor, RoundedCornerShape(CornerRadii.Space8)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The 250x150dp image appears only when an icon resource is given.
        iconRes?.let {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .width(250.dp)
                    .height(150.dp)
                    .padding(top = Dimens.space8)
                    .padding(horizontal = Dimens.space8),
            )
        }

        // The title is always laid out, even when it is an empty string.
        Text(
            text = title,
            modifier = Modifier.padding(top = Dimens.space8).padding(horizontal = Dimens.space8),
            color = CommonUtils3.getPanda(MaterialTheme.colorScheme),
            style = TypographyKt2.getHeadline4(MaterialTheme.typography)
        )
        Text(
            text = message,
            modifier = Modifier.padding(top = Dimens.space4).padding(horizontal = Dimens.space8),
            color = CommonUtils3.getCard(MaterialTheme.colorScheme),
            style = TypographyKt2.getBody3(MaterialTheme.typography)
        )

        // The end-aligned dismiss button is added only for a non-empty label, and it calls
        // onClick.
        if (dismissLabel.isNotEmpty())
            button(
                Modifier
                    .align(Alignment.End)
                    .padding(Dimens.space8),
                text = dismissLabel,
                color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
                size = LibrarySection.EXTRA_SMALL,
                textColor = CommonUtils3.getPanda(MaterialTheme.colorScheme),
                onClick = { onClick() }
            )
    }
}

/**
 * The bubble has the same translation, width cap and size reporting as richInfoToolTip, with the
 * message in a larger style and a row of end-aligned buttons.
 */
@Composable
internal fun toolTip(
    message: String,
    title: String,
    backgroundColor: Offset,
    arrowColor: Color,
    onPositioned: (IntSize) -> Unit,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .graphicsLayer {
                translationX = backgroundColor.x
                translationY = backgroundColor.y
            }
            .widthIn(max = 250.dp)
            .wrapContentHeight()
            .onGloballyPositioned {
                onPositioned(it.size)
            }
            .background(arrowColor, RoundedCornerShape(CornerRadii.Space8)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Despite its name, this value is also used for the top padding of the message and the
        // bottom padding of the button row.
        val paddingHorizontal = Dimens.space20

        Text(
            text = message,
            modifier = Modifier.padding(top = paddingHorizontal).padding(horizontal = paddingHorizontal),
            color = CommonUtils3.getPanda(MaterialTheme.colorScheme),
            style = TypographyKt2.getHeadline3(MaterialTheme.typography)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.space16, bottom = paddingHorizontal)
                .padding(horizontal = paddingHorizontal),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val secondaryLabel = ""
            if (secondaryLabel.isNotEmpty())
                button(
                    text = secondaryLabel, size = LibrarySection.SMALL,
                    variant = ButtonVariant.SECONDARY, onClick = { onDismiss() }
                )

            // The primary button and the spacer before it appear only when title is non-empty. The
            // button calls onClick.
            if (title.isNotEmpty()) {
                Spacer(modifier = Modifier.size(Dimens.space8))
                button(
                    text = title,
                    size = LibrarySection.SMALL,
                    variant = ButtonVariant.PRIMARY,
                    onClick = { onClick() }
                )// Dismiss button
            }

        }
    }
}
