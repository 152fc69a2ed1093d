/*
 * Converts a dp size to whole pixels using density and stores the result in stateHolder.sizePx.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

public suspend inline fun roundToPxSuspendLambda(
    density: Density,
    stateHolder: CounterState,
    sizeDp: Float
) {
    val px = density.roundToPx(sizeDp.dp)
    stateHolder.sizePx.value = px
}
