/*
 * Wraps content in a Box and replaces LocalViewConfiguration for its descendants. The replacement
 * raises the minimum touch target they read to the Box's measured size, scaled by multiply plus
 * extraSize dp. The size is stored in state each time the Box resizes, so the target stays
 * DpSize.Zero until the first size change is reported.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun ExtendTouchArea(
    modifier: Modifier = Modifier,
    multiply: Float = 1.5f,
    extraSize: Float,
    content: @Composable BoxScope.() -> Unit
) {
    var containerSize by remember { mutableStateOf(DpSize.Zero) }
    val density = LocalDensity.current
    // Report the measured, enlarged size as the minimum touch target of the content
    val newViewConfiguration = object : ViewConfiguration by LocalViewConfiguration.current {
        override val minimumTouchTargetSize: DpSize
            get() = containerSize
    }
    CompositionLocalProvider(LocalViewConfiguration provides newViewConfiguration) {
        Box(
            modifier = modifier.onSizeChanged { size ->
                containerSize = with(density) {
                    // Example: a 20×10 dp box with multiply 1.5 and extraSize 8 gives a 38×23 dp
                    // target. extraSize is added once per dimension, not once per side.
                    DpSize(
                        size.width.toDp() * multiply + extraSize.dp,
                        size.height.toDp() * multiply + extraSize.dp
                    )
                }
            },
            content = content
        )
    }
}
