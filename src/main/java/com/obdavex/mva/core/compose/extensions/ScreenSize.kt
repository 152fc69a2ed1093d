package com.obdavex.mva.core.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.utils.ScreenUtils

@Composable
fun isTablet(): Boolean = ScreenUtils.isTablet(LocalContext.current)

/**
 * Items given the same state share one height: each records its measured height there when it is
 * taller, and none is measured shorter than the recorded one.
 */
fun Modifier.minHeight(height: MutableState<Dp?>): Modifier = layout { measurable, constraints ->
    val recorded = height.value?.roundToPx() ?: 0
    val placeable = measurable.measure(
        constraints.copy(minHeight = recorded.coerceIn(constraints.minHeight, constraints.maxHeight))
    )
    val measured = placeable.height.toDp()
    if (height.value.let { it == null || measured > it }) {
        height.value = measured
    }
    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
}

/** As [minHeight] with the height kept in pixels. */
@JvmName("minHeightPx")
fun Modifier.minHeight(height: MutableState<Int?>): Modifier = layout { measurable, constraints ->
    val recorded = height.value ?: 0
    val placeable = measurable.measure(
        constraints.copy(minHeight = recorded.coerceIn(constraints.minHeight, constraints.maxHeight))
    )
    if (height.value.let { it == null || placeable.height > it }) {
        height.value = placeable.height
    }
    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
}
