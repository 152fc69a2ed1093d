/*
 * Renders a round toolbar icon button from the given colours, click handler, arrow direction and
 * enabled flag. Kind 0 passes the same values unchanged to a nested kind 1 instance, so both kinds
 * draw the same button and differ only in whether the minimum touch size is relaxed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

/**
 * Toolbar icon slot: [kind] 0 removes the minimum interactive size and hosts kind 1,
 * which draws the circular icon button.
 */
class ToolbarLambda2(
    private val backgroundColor: Color,
    private val onClick: Function1<Any?, Any?>,
    private val iconType: ArrowDirection,
    private val enabled: Boolean,
    private val contentColor: Color,
    private val kind: Int,
) {


    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Dp.Unspecified turns off the enforced minimum touch target, so the button can
                // take the toolbar's own height.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    ToolbarLambda2(backgroundColor, onClick, iconType, enabled, contentColor, 1)()
                }
            }
            else -> {
                // The height follows the parent and aspect ratio 1 makes the width equal to it, so
                // the circular background is a true circle.
                val modifier = Modifier.fillMaxHeight()
                    .aspectRatio(1.0f, false)
                    .background(backgroundColor, CircleShape)
                    .semantics(
                        mergeDescendants = false,
                        properties = remember { ArgumentSwitchFunction(20) } as Function1<SemanticsPropertyReceiver, Unit>)

                // The click wrapper is remembered with onClick and iconType as keys and is rebuilt
                // only when one of them changes.
                IconButton(
                    onClick = remember(onClick, iconType) { DeferredInvoker(onClick, iconType, 24) } as Function0<Unit>,
                    modifier = modifier,
                    enabled = enabled,
                    content = { ToolbarIconContent(iconType, contentColor, 0)() } )
            }
        }
    }


}
