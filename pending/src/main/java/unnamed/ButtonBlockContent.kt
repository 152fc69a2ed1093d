/*
 * Wraps a button block as a composable lambda: when invoked, it sets the minimum interactive
 * component size to minTouchSize and then renders ButtonBlockLambda with the stored values.
 */
package unnamed

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class ButtonBlockContent(
    private val minTouchSize: Dp,
    private val block: Block.ButtonBlock,
    private val action: Action,
    private val flags: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val label: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only content inside this block sees the overridden minimum touch size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides minTouchSize) {
            ButtonBlockLambda(block, action, flags, modifier, enabled, label).invoke(currentComposer, 0)
        }
    }
}
