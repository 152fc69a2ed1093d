/*
 * Applies the composable modifier lambda only when `condition` is true; otherwise the receiver is
 * returned unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
inline fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier
): Modifier {
    return if (condition) then(modifier(Modifier)) else this
}
