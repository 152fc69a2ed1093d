/*
 * A composable that lays out a row through SubcomposeLayout, using a measure policy built by
 * VolumeControlScopeUpdate from the selector, spacing, item and overflow. The helper measureItem
 * subcomposes one item under the slot id "item_tight" and measures it with its width capped.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

@Composable
fun SingleRowWithOverflow(
    spacing: Int,
    modifier: Modifier = Modifier,
    selector: Float,
    item: @Composable (Int) -> Unit,
    overflow: @Composable (Int) -> Unit
) {
    // A spacing of 0 renders nothing at all, not even an empty layout.
    if (spacing == 0) return
    // Keying on spacing discards the layout's remembered state whenever spacing changes.
    key(spacing) {
        SubcomposeLayout(
            modifier,
            remember(selector, item, overflow, spacing) {
                VolumeControlScopeUpdate(selector, spacing, item, overflow)
            }
        )
    }
}

fun SubcomposeMeasureScope.measureItem(
    constraints: Constraints,
    item: @Composable (Int) -> Unit,
    maxWidth: Int
): Placeable {
    // A negative width cap is clamped, so maxWidth = -5 gives a maxWidth of 0.
    val tightConstraints = constraints.copy(
        maxWidth = if (maxWidth < 0) 0 else maxWidth
    )
    // The item is wrapped in a tracked composable lambda before it is subcomposed.
    val content = composableLambdaInstance(-1673196193, true, ComposableContentLambda(item, 10))
    return (g03.Z(subcompose("item_tight", content as @Composable () -> Unit)) as Measurable).measure(tightConstraints)
}
