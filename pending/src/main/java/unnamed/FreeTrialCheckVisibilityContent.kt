/*
 * Wraps the free-trial check control as animated-visibility content by capturing all of its
 * arguments up front and passing them unchanged to freeTrialContent each time it is invoked.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public class FreeTrialCheckVisibilityContent(
    val isChecked: Boolean,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val textColor: Long,
    val iconColor: Long,
    val borderColor: Long,
    val backgroundColor: Long,
    val highlightColor: Long,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The visibility scope and changed arguments are not used.
        freeTrialContent(isChecked, modifier, onClick, enabled, textColor, iconColor, borderColor, backgroundColor, highlightColor)
    }
}
