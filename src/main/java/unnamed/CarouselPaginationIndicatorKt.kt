/*
 * Draws a carousel page indicator that shows a window of at most five page markers, with a faded
 * dot at each end when more pages lie beyond the window. CarouselPaginationIndicator works out the
 * window from currentPage and pageCount. It remembers the previous window start so it can tell
 * which way the window moved, and it flags the newly exposed edge item so MorphingIndicatorItem
 * slides and fades it in. The active item springs into a wide pill and hosts ProgressFill.
 * ProgressFill counts unpaused time up to 5000 ms and then calls onTimerComplete; a change of
 * currentPage or resetKey zeroes that count.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Dimension constants for the pagination indicator.
private val DotSize = 8.dp
private val DotSpacing = 4.dp
private val ActiveDotWidth = 100.dp
private val ActiveDotHeight = 6.dp
/**
 * Distance in dp that a newly exposed edge item starts from before it springs back to its resting
 * place.
 */
private val SlideOffset = 20.dp

@Composable
private fun AnimatedOverflowDot(
    color: Color,
    size: Dp
) {
    // The dot's size follows the size argument with a spring that does not overshoot, and the dot
    // is drawn at 40% of the given color's alpha.
    val animatedSize by animateDpAsState(
        targetValue = size,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "overflowDotSize"
    )

    Box(
        modifier = Modifier
            .size(animatedSize)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.4f))
    )
}

@Composable
fun CarouselPaginationIndicator(
    currentPage: Int,
    pageCount: Int,
    modifier: Modifier,
    color: Color = Color.White,
    isPaused: Boolean,
    onTimerComplete: () -> Unit,
    resetKey: Int
) {
    // With zero or negative pageCount nothing is composed at all, including the overflow dots.
    if (pageCount <= 0) return

    // Window logic to show 5 items
    val range = if (pageCount <= 5) {
        // With five or fewer pages every page is shown, so hasLeft and hasRight both stay false.
        0 until pageCount
    } else {
        // The window is centered on currentPage and clamped to valid indices. For example, with
        // pageCount 10 and currentPage 5 the window is 3..7.
        val start = (currentPage - 2).coerceAtLeast(0)
        val end = (currentPage + 2).coerceAtMost(pageCount - 1)
        // A window clipped at an edge is padded back to five items. With pageCount 10 and
        // currentPage 0, start 0 and end 2 become 0..4. With currentPage 9, start 7 and end 9
        // become 5..9.
        val adjustedStart = if (end - start < 4) {
            // coerceAtMost applies only to the 4, and pageCount is above 5 in this branch, so this
            // range is always 0..4.
            if (start == 0) 0..4.coerceAtMost(pageCount - 1)
            else (pageCount - 5).coerceAtLeast(0)..(pageCount - 1)
        } else {
            start..end
        }
        adjustedStart
    }

    val startItem = range.first
    val endItem = range.last
    // hasLeft and hasRight decide whether the overflow dot at each end is shown.
    val hasLeft = startItem > 0
    val hasRight = endItem < pageCount - 1

    // Holds the window start from the previous composition, so a change of window can be detected
    // by comparing it with startItem.
    val windowStart = remember { mutableIntStateOf(startItem) }
    // This value is not reset to 0 after a move. A stale value does no harm, because items only
    // read the slide flags on their first composition.
    val slideDirection = remember { androidx.compose.runtime.mutableIntStateOf(0) } // -1: slide left, 1: slide right, 0: none

    // This step writes state during composition. For example, when currentPage moves from 5 to 6
    // with 10 pages, the start goes from 3 to 4, the direction becomes -1, and the new last item,
    // 8, enters from the right.
    run {
        if (startItem != windowStart.intValue) {
            if (windowStart.intValue > startItem) {
                slideDirection.intValue = 1 // Window moved left, slide right
            } else if (windowStart.intValue < startItem) {
                slideDirection.intValue = -1 // Window moved right, slide left
            }
            windowStart.intValue = startItem
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.space6),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed-position Left Pill
        AnimatedVisibility(
            visible = hasLeft,
            enter = fadeIn(tween(200)) + scaleIn(spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMedium), initialScale = 0.5f),
            exit = fadeOut(tween(150)) + scaleOut(targetScale = 0.5f)
        ) {
            AnimatedOverflowDot(
                color = color,
                size = DotSize
            )
        }

        // Scrolling Items
        range.forEach { index ->
            key(index) {
                // Keying by page index keeps the remembered state of items that stay in the
                // window. Only a newly entered index composes fresh and plays the slide and fade.
                MorphingIndicatorItem(
                    isActive = index == currentPage,
                    activeWidth = ActiveDotWidth,
                    activeHeight = ActiveDotHeight,
                    dotSize = DotSize,
                    color = color,
                    currentPage = currentPage,
                    isPaused = isPaused,
                    onTimerComplete = onTimerComplete,
                    resetKey = resetKey,
                    exitingStart = index == startItem && slideDirection.intValue == 1,
                    exitingEnd = index == endItem && slideDirection.intValue == -1
                )
            }
        }

        // Fixed-position Right Pill
        AnimatedVisibility(
            visible = hasRight,
            enter = fadeIn(tween(200)) + scaleIn(spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMedium), initialScale = 0.5f),
            exit = fadeOut(tween(150)) + scaleOut(targetScale = 0.5f)
        ) {
            AnimatedOverflowDot(
                color = color,
                size = DotSize
            )
        }
    }
}

/**
 * A dynamic indicator item that slides horizontally as the window shifts.
 */
@Composable
private fun MorphingIndicatorItem(
    isActive: Boolean,
    activeWidth: Dp,
    activeHeight: Dp,
    dotSize: Dp,
    color: Color,
    currentPage: Int,
    isPaused: Boolean,
    onTimerComplete: () -> Unit,
    resetKey: Int,
    exitingStart: Boolean,
    exitingEnd: Boolean
) {
    val density = androidx.compose.ui.platform.LocalDensity.current
    // graphicsLayer translation is given in pixels, so the dp offset is converted using the
    // current density.
    val slideOffsetPx = with(density) { SlideOffset.toPx() }

    // Slide logic:
    // - An item flagged exitingStart starts offset to the LEFT
    // - An item flagged exitingEnd starts offset to the RIGHT
    // Both settle back at 0.
    val targetOffset = when {
        // An item flagged exitingStart begins 20 dp to the left of its slot; an exitingEnd item
        // begins 20 dp to the right.
        exitingStart -> -slideOffsetPx
        exitingEnd -> slideOffsetPx
        else -> 0f
    }

    // Animate initial state to target on composition
    val animatedOffset = remember { mutableFloatStateOf(targetOffset) }
    // LaunchedEffect(Unit) runs once, when the item first enters. It retargets the offset to 0 so
    // the spring carries the item from its starting offset into place. Later changes to the flags
    // are ignored because remember keeps the first value.
    LaunchedEffect(Unit) {
        animatedOffset.floatValue = 0f
    }

    // The bouncy spring lets the item overshoot slightly past 0 before it settles.
    val slideOffset by animateFloatAsState(
        targetValue = animatedOffset.floatValue,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        ),
        label = "itemSlideOffset"
    )

    // Alpha: items at a shifted edge start transparent and fade in, others stay at 1.
    val isStableState = !exitingStart && !exitingEnd
    
    // Animate initial alpha to target on composition
    val animatedAlpha = remember { mutableFloatStateOf(if (isStableState) 1f else 0f) }
    // Edge items start at alpha 0 and fade to 1 here; stable items start at 1, so nothing visible
    // happens for them.
    LaunchedEffect(Unit) {
        animatedAlpha.floatValue = 1f
    }

    val alpha by animateFloatAsState(
        targetValue = animatedAlpha.floatValue,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessMedium
        ),
        label = "itemAlpha"
    )

    // Morphing: Expand immediately
    val width by animateDpAsState(
        targetValue = if (isActive) activeWidth else dotSize, 
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow
        ), 
        label = "morphWidth"
    )
    // Height animates together with width, and the corner radius of height / 2 keeps the item a
    // circle when it is a dot and a capsule when it is active.
    val height by animateDpAsState(targetValue = if (isActive) activeHeight else dotSize, animationSpec = spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMediumLow), label = "morphHeight")

    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .graphicsLayer {
                // Translation inside graphicsLayer does not change layout, so neighbouring items
                // keep their spacing while one slides.
                translationX = slideOffset
                this.alpha = alpha
            }
            .clip(RoundedCornerShape(height / 2))
            .background(color.copy(alpha = 0.4f)),
        contentAlignment = Alignment.CenterStart
    ) {
        // Only the active item hosts the fill. When an item stops being active, ProgressFill
        // leaves the composition and its remembered count goes with it.
        if (isActive) {
            ProgressFill(
                height = height,
                color = color,
                currentPage = currentPage,
                isPaused = isPaused,
                onTimerComplete = onTimerComplete,
                resetKey = resetKey
            )
        }
    }
}

@Composable
private fun ProgressFill(
    height: Dp,
    color: Color,
    currentPage: Int,
    isPaused: Boolean,
    onTimerComplete: () -> Unit,
    resetKey: Int
) {
    // Each page's timer runs for 5000 ms.
    val duration = 5000L
    // Milliseconds elapsed on the current page. The value is kept across pauses so that timing can
    // resume from it.
    val growth = remember { mutableLongStateOf(0L) }

    // Zeroes the elapsed time whenever the page or resetKey changes.
    LaunchedEffect(currentPage, resetKey) {
        growth.longValue = 0L
    }

    // This effect also restarts when isPaused changes. Pausing cancels the running loop and starts
    // nothing new, so the elapsed time freezes.
    LaunchedEffect(currentPage, resetKey, isPaused) {
        if (!isPaused) {
            // The start time is back-dated by the elapsed time so counting resumes where it
            // stopped. For example, after a pause at 2000 ms, the count picks up again from 2000.
            val start = System.currentTimeMillis() - growth.longValue
            // If the elapsed time has already reached the duration, the loop is skipped and
            // onTimerComplete is called at once.
            while (growth.longValue < duration) {
                val now = System.currentTimeMillis()
                growth.longValue = now - start
                kotlinx.coroutines.delay(16) // ~60fps
            }
            onTimerComplete()
        }
    }

    // The fraction is clamped because the last tick can push the elapsed time slightly past 5000.
    // For example, 2500 ms gives 0.5.
    val progress = (growth.longValue / duration.toFloat()).coerceIn(0f, 1f)

    // fillMaxWidth(progress) fills that fraction of the parent pill, and the parent's CenterStart
    // alignment makes the fill grow from left to right.
    Box(
        modifier = Modifier
            .fillMaxWidth(progress)
            .height(height)
            .clip(RoundedCornerShape(height / 2))
            .background(color)
    )
}
