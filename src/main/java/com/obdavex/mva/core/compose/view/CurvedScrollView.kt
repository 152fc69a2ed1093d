/*
 * Lays out a horizontally scrolling row of items, each raised and faded according to the cosine of
 * the gap between scroll progress and that item's fractional position in the list. During
 * placement the measure policy records the scroll value that centers each item. The custom fling
 * behavior reads those values to snap to the nearest one and report its index through onFling.
 * Placement relies on the container size captured by onSizeChanged, so layout before the first
 * size callback uses a zero size.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.cos

@Composable
fun CurvedScrollView(
    modifier: Modifier = Modifier,
    itemCount: Int,
    onFling: (Int) -> Unit,
    item: @Composable (Int) -> Unit
) {
    val state = rememberScrollState()
    var size by remember { mutableStateOf(IntSize.Zero) }
    val coroutineScope = rememberCoroutineScope()
    // Scroll position at which each item is centered, filled in during placement.
    val scrollValues = remember(itemCount) { IntArray(itemCount) }

    val flingBehavior = object : FlingBehavior {
        override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
            val value = state.value
            // Nearest recorded centering value to the current scroll; null only when itemCount is
            // 0.
            val offset = scrollValues.minByOrNull { abs(it - value) }
            offset?.let {
                // Launched on the composition scope, so performFling returns at once while the
                // snap animation runs separately.
                coroutineScope.launch {
                    state.animateScrollTo(offset)
                    // indexOfFirst reports the lowest index when several items share the same
                    // centering value.
                    onFling(scrollValues.indexOfFirst { it == offset })
                }
            }
            return initialVelocity
        }
    }

    Box(modifier.onSizeChanged { size = it }, contentAlignment = Alignment.TopStart) {
        Layout(
            content = {
                repeat(itemCount) {
                    item(it)
                }
            },
            modifier = Modifier
                .horizontalScroll(state, flingBehavior = flingBehavior),
            measurePolicy = { measurables, constraints ->
                val placeables = measurables.map { measurable ->
                    measurable.measure(constraints)
                }
                val len = placeables.size
                var maxWidth = 0
                var maxHeight = 0
                placeables.forEachIndexed { index, placeable ->
                    maxWidth += if (index == 0 || index == len - 1) placeable.width / 2 else placeable.width
                    // Ends as the last item's height rather than the tallest.
                    maxHeight = placeable.height
                }

                layout(size.width + maxWidth, maxHeight) {
                    // Left padding that centers the first item at scroll 0: container 300 and
                    // first item 100 give 100.
                    val selectedItemHorizontalPadding = size.width / 2 - (placeables.firstOrNull()?.width ?: 0) / 2
                    var offset = selectedItemHorizontalPadding
                    val percentage = state.value.toFloat() / state.maxValue
                    placeables.forEachIndexed { index, placeable ->
                        // Items follow a cosine curve relative to the scroll progress; the same value drives alpha.
                        val baseOffset = index / placeables.lastIndex.toFloat()
                        // With three items at progress 0.5, item 1 gets cos(0)=1 (fully raised,
                        // opaque) and item 0 gets cos(π/2)=0 (at maxHeight, transparent).
                        val halfPerimeterRatio = cos(Math.PI * (percentage - baseOffset))
                        val yOffset =
                            (size.height * -halfPerimeterRatio).toInt()

                        placeable.placeRelativeWithLayer(
                            x = offset,
                            y = maxHeight + yOffset
                        ) {
                            alpha = halfPerimeterRatio.toFloat()
                        }
                        // Scrolling by this amount centers the item: with 100-wide items and
                        // padding 100, item 1 at x=200 records 100.
                        scrollValues[index] = offset - selectedItemHorizontalPadding
                        offset += placeable.width
                    }
                }
            }
        )
    }
}
