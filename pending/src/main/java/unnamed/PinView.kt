/*
 * Places a nudge step's content beside a target rectangle, with an optional dimmed backdrop and an
 * arrow or beacon marker. PinView waits for the first rectangle that nudgeViewManager.rects
 * reports for the step's linked property, then passes it to AnchoredContentForTargetRect. That
 * function computes an anchor position and an anchor result in effects and draws the content at
 * the position's offset. The content's measured size is written back to state, which reruns the
 * anchor-result effect; markers are drawn only once that size is known.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Composable
fun AnchoredContentForTargetRect(
    nudge: Nudge,
    step: NudgeStep,
    marker: MarkerType?,
    targetRect: Rect?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    stepIndex: Int = 0,
) {
    val density = LocalDensityScale.current
    val context = LocalContext.current
    val nudgeViewManager = LocalNudgeTheme.current
    val initialDensity = LocalDensity.current

    // AlignSpec takes both flags from its leading and trailing fields, a tooltip shows at once
    // without dimming, and any other form factor makes this composable emit nothing.
    val (showInitially, obscuresSurroundingViews) = when (val formFactor = step.formFactor) {
        is AlignSpec -> formFactor.leading to formFactor.trailing
        is TooltipFormFactor -> true to false
        else -> return
    }

    // Measured content size written from onGloballyPositioned; IntSize.Zero means the content has
    // not been laid out yet.
    val size = remember { mutableStateOf(IntSize.Zero) }
    // Starts from showInitially and is only ever set to true, by the beacon's animation callback;
    // while false the content sits at alpha 0 and the mask and dismiss click are off.
    var shouldShowNudge by remember { mutableStateOf(showInitially) }
    val anchorPosition = remember { mutableStateOf<AnchorPosition?>(null) }
    val anchorResult = remember { mutableStateOf<AnchorResult?>(null) }

    // Reruns only when targetRect changes, and passes 0 dp as height rather than the measured
    // size.
    LaunchedEffect(targetRect) {
        val inlineContext = InlineProviderContext(nudge, step, targetRect, density, context)
        anchorPosition.value = GetAnchorPositionForContext(
            context = inlineContext,
            width = nudgeViewManager.pinWidth.dp,
            height = 0.dp,
            padding = nudgeViewManager.padding.dp,
        )
    }
    // Also keyed on the measured width and height, so each new size from layout recomputes the
    // anchor result.
    LaunchedEffect(
        targetRect,
        size.value.width,
        size.value.height
    ) {
        val inlineContext =
            InlineProviderContext(
                nudge,
                step,
                targetRect,
                density,
                context
            )
        anchorResult.value = GetAnchorResultForContext(
            context = inlineContext,
            size = size.value,
            width = nudgeViewManager.pinWidth.dp,
            padding = nudgeViewManager.padding.dp,
        )
    }
    // Nothing is drawn until the first effect has produced a position.
    val x = anchorPosition.value?.point?.x?.dp
    val y = anchorPosition.value?.point?.y?.dp
    if (x == null || y == null) return
    // The full-screen box calls onClose on click only while the content is shown and obscures
    // surrounding views.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableIf(shouldShowNudge && obscuresSurroundingViews) { onClose() }
            .offset(0.dp, 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (obscuresSurroundingViews && shouldShowNudge) MaskedBackground(targetRect, Modifier.fillMaxSize())
        // Hiding by alpha instead of removal keeps the content laid out, so its size reaches the
        // anchor result and marker before it is visible.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .width(nudgeViewManager.pinWidth.dp)
                .offset(x = x, y = y)
                .graphicsLayer { alpha = if (shouldShowNudge) 1f else 0f }
        ) {
            NudgeLayoutTemplate(
                step,
                component = NudgeLayoutComponents(
                    nudge = nudge,
                    step = step,
                    index = stepIndex,
                    onClose = onClose,
                ),
                modifier = Modifier
                    .onGloballyPositioned {
                        // The layout size is passed through coerce with the composition's density
                        // before storing; each changed value restarts the second effect.
                        size.value = it.size.toSize().coerce(initialDensity)
                    },
            )
        }
        // Markers wait for a nonzero measured size, so the first composition draws only the
        // content.
        if (size.value != IntSize.Zero) {
            when (marker) {
                MarkerType.Arrow -> ArrowPointer(
                    anchorResult = anchorResult.value,
                    nudgeSize = size.value,
                    modifier = Modifier.offset(x = x, y = y)
                )

                // The only place here that can reveal content that started hidden.
                MarkerType.Beacon -> BeaconPointer(
                    anchorResult = anchorResult.value,
                    nudgeSize = size.value,
                    modifier = Modifier.offset(x = x, y = y),
                    onAnimationFinished = { shouldShowNudge = true },
                )

                else -> Unit
            }
        }
    }
}

/**
 * Draws the rect highlight over its area through HighlightRectDrawer with black at 0.4 alpha, on
 * an offscreen-composited layer.
 */
@Composable
private fun MaskedBackground(rect: Rect?, modifier: Modifier) {
    Canvas(
        onDraw = HighlightRectDrawer(
            rect = rect,
            density = LocalDensity.current,
            color = Color.Black.copy(alpha = 0.4f),
        ),
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
    )
}

@Composable
fun PinView(
    nudge: Nudge,
    step: NudgeStep,
    stepIndex: Int,
    onClose: CarouselCallbacks,
) {
    val nudgeViewManager = LocalLayoutDirectionStyle.current
    // Only AlignSpec steps are shown; any other form factor returns without content.
    val formFactor = step.formFactor as? AlignSpec ?: return
    val linkedProperty = formFactor.linkedProperty
    val targetRect = remember { mutableStateOf<Rect?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        // Takes the first emission whose map holds a non-null rect for linkedProperty, once; later
        // rect changes are not picked up.
        scope.launch {
            targetRect.value =
                nudgeViewManager.rects
                    .map { rectByProperty -> rectByProperty[linkedProperty] }
                    .filterNotNull()
                    .first()
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            // Launched in a new MainScope because the composition's scope is cancelled once this
            // view leaves composition.
            MainScope().launch { nudgeViewManager.reset() }
        }
    }

    AnchoredContentForTargetRect(
        nudge = nudge,
        step = step,
        marker = formFactor.anchor.marker,
        targetRect = targetRect.value,
        onClose = onClose,
        stepIndex = stepIndex,
    )
}
