/*
 * Lays out a loading placeholder inside a box with constraints. It sizes an image from the
 * available width, then renders a scaffold whose content is a shimmer column built from the
 * constructor values. Change bits for the scope are folded into the incoming flags, and the
 * composer may skip the body entirely.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class SalesLoadingContent(
    val enabled: Boolean,
    val spacing: Float,
    val onClick: Function0<Unit>,
    val height: Float,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit>
{
    override fun invoke(
        p1: BoxWithConstraintsScope,
        p2: Composer,
        p3: Int,
    ): Unit
    {
        var flags = p3
        if (flags and 6 == 0)
            // Records 4 if the scope changed and 2 if it did not.
            flags = flags or if (p2.changed(p1)) 4 else 2
        // With flags 2, the value 2 and 19 gives 2, which is not 18, so the first argument is
        // true.
        if (p2.shouldExecute((flags and 19) != 18, flags and 1)) {
            if (isTraceInProgress())
                traceEventStart(-1418434918, flags, -1, "com.obdavex.mva.pathways.presentation.view.widgets.sales.PathwaySalesLoadingContent.<anonymous> (PathwaysSalesEmptyWidgets.kt:49)")
            val maxWidth = p1.maxWidth

            // Inside a replace group, the fraction is 0.72 on a compact width and 0.5 otherwise.
            val imageSizeFraction = p2.startReplaceGroup(-1611321651)
                .let {
                    if (isCompactWidth(p2)) 0.72f else isMediumWidth(p2).let { 0.5f }
                }
            p2.endReplaceGroup()
            // For example, a compact 400 dp width gives an image width of 288 dp.
            val imageWidth = maxWidth * imageSizeFraction
            val horizontalAlignment = Alignment.CenterHorizontally
            // The box scope is needed here because align to TopCenter exists only inside it.
            val modifier = with(p1) { Modifier.wrapContentHeight().align(Alignment.TopCenter) }
            // ModifierLambda is added to the modifier only when enabled is true.
            ContentScaffold.render(
                ConditionalModifier.thenIf(modifier, enabled, ModifierLambda(8), p2, 0),
                false,
                false,
                horizontalAlignment,
                null,
                null,
                p2.callComposable { rememberComposableLambda(-872288995, true, ShimmerEffectColumnContent(enabled, spacing, onClick, height, imageWidth)) },
                p2,
                1575936,
                54,
            )
            if (isTraceInProgress())
                traceEventEnd()
        } else {
            p2.skipToGroupEnd()
        }
    }
}
