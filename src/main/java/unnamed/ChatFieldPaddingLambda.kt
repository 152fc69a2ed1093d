/*
 * Adds bottom-only padding that grows linearly from zero to maxPadding dp as fraction goes from 0
 * to 1.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp

@Composable
fun chatFieldPadding(
    modifier: Modifier,
    maxPadding: Float,
    fraction: Float
): Modifier {
    // For example, maxPadding 24 with fraction 0.25 gives 6dp.
    return modifier.padding(
        start = Dp(0f),
        top = Dp(0f),
        end = Dp(0f),
        bottom = lerp(Dp(0f), Dp(maxPadding), fraction)
    )
}
