/*
 * Shows a tooltip marker beside an anchored element and toggles its content on tap. TooltipView
 * resolves the anchor and marker size. loadTooltipOffset then takes the first rect fetchSurveys
 * returns for that anchor, computes a top-left on the LEFT or RIGHT side, clamps it to the screen
 * size in dp and stores it in the shared tooltipTopLeftPosition state. Nothing renders until that
 * state is non-null. Tapping the marker flips showTooltipContent, which shows
 * AnchoredContentForTargetRect until onDismiss clears it.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun TooltipView(
    nudge: Nudge,
    step: NudgeStep,
) {
    val context = LocalContext.current
    val viewModel = LocalNudgeViewManager.current
    // Steps whose form factor is not a TooltipFormFactor render nothing.
    val tooltipFormFactor = step.formFactor as? TooltipFormFactor ?: return
    val marker = tooltipFormFactor.marker

    // The anchorSelector's selector takes precedence, and the plain anchor is the fallback.
    val anchor = tooltipFormFactor.anchorSelector?.selector ?: tooltipFormFactor.anchor

    val config = context.resources.configuration
    val screenWidthDp = config.screenWidthDp
    val screenHeightDp = config.screenHeightDp


    val defaultSize = 24
    // Width alone sets both dimensions, so markers are square; a null width or any other marker
    // type gives 24.
    val markerSize = when (marker) {
        is IconMarker -> marker.width ?: defaultSize
        is ImageMarker -> marker.width ?: defaultSize
        else -> defaultSize
    }
    val markerSizePx = IntSize(markerSize, markerSize)

    val tooltipTopLeftPosition = remember { mutableStateOf<IntOffset?>(null) }
    val showTooltipContent = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // This effect and the DisposableEffect below both run loadTooltipOffset once on first
    // composition. Because both are keyed on Unit, neither re-runs if the anchor or screen size
    // changes while the view stays composed.
    LaunchedEffect(Unit) {
        loadTooltipOffset(
            viewModel,
            anchor,
            tooltipFormFactor,
            markerSizePx,
            screenWidthDp,
            screenHeightDp,
            tooltipTopLeftPosition
        )
    }

    DisposableEffect(Unit) {
        val job = scope.launch {
            loadTooltipOffset(
                viewModel,
                anchor,
                tooltipFormFactor,
                markerSizePx,
                screenWidthDp,
                screenHeightDp,
                tooltipTopLeftPosition
            )
        }
        // Cancels the launched computation when TooltipView leaves composition.
        onDispose {
            job.cancel()
        }
    }

    val position = tooltipTopLeftPosition.value

    if (position != null) {
        // Position values are applied directly as dp offsets.
        Box (Modifier.fillMaxSize().offset(y = 0.dp)) {
            Box(
                Modifier.offset(position.x.dp, position.y.dp)
            ) {
                TooltipMarker(marker) {
                    showTooltipContent.value = !showTooltipContent.value
                }
            }

            if (showTooltipContent.value) {
                // Only an ARROW pointer produces a marker type; any other pointer, or none, passes
                // null.
                val markerType = if (tooltipFormFactor.pointer?.type == PointerType2.ARROW) {
                    MarkerType.ARROW
                } else {
                    null
                }

                // The target rect is the marker's own box, so the content is anchored to the
                // marker rather than to the original element.
                AnchoredContentForTargetRect(nudge, step, markerType,
                    targetRect = android.graphics.Rect(
                        position.x,
                        position.y,
                        position.x + markerSizePx.width,
                        position.y + markerSizePx.height
                    ),
                    onDismiss = {
                        showTooltipContent.value = false
                    })
            }
        }
    }
}

internal suspend fun loadTooltipOffset(
    viewModel: NudgeViewManager,
    anchor: String,
    formFactor: TooltipFormFactor,
    markerSize: IntSize,
    screenWidthDp: Int,
    screenHeightDp: Int,
    tooltipTopLeftPosition: MutableState<IntOffset?>
) {
    val targetRect = viewModel.fetchSurveys(anchor).firstOrNull()
    // With no rect, the position is cleared and the marker disappears.
    if (targetRect == null)  {
        tooltipTopLeftPosition.value = null
        return
    }

    val positioningStrategy = formFactor.marker.positioning
    val layout = positioningStrategy.position
    val offsetValue = positioningStrategy.offset

    // An unparsable x or y becomes 0 through toIntOrNull.
    val markerOffset = try {
        IntOffset(
            x = offsetValue.x.toIntOrNull() ?: 0,
            y = offsetValue.y.toIntOrNull() ?: 0,
        )
    } catch (e: Exception) {
        NudgeController.LOGGER.error("TooltipView: Error parsing offset")
        IntOffset(0, 0)
    }

    // The x offset is subtracted on LEFT and added on RIGHT, so a positive x always moves the
    // marker away from the target. Example for LEFT with left=100, top=50, height=40, marker 24
    // and offset (4, 0): x = 100-24-4 = 72 and y = 50+20-12 = 58.
    val position = when (layout) {
        TooltipLayout.LEFT -> IntOffset(
            x = targetRect.left - markerSize.width - markerOffset.x,
            y = targetRect.top + targetRect.height() / 2 - markerSize.height / 2 + markerOffset.y
        )

        TooltipLayout.RIGHT -> IntOffset(
            x = targetRect.right + markerOffset.x,
            y = targetRect.top + targetRect.height() / 2 - markerSize.height / 2 + markerOffset.y
        )

        else -> null
    }

    // Layouts other than LEFT and RIGHT give null and leave the previous position unchanged.
    // Clamping includes the right and bottom edges, so on a 411-wide screen x=-10 becomes 0 and
    // x=500 becomes 411, and the marker can extend past the edge.
    position?.let {
        val bounds = Rect(0, 0, screenWidthDp, screenHeightDp)
        tooltipTopLeftPosition.value = IntOffset(
            x = it.x.coerceIn(bounds.left, bounds.right),
            y = it.y.coerceIn(bounds.top, bounds.bottom)
        )
    }
}
