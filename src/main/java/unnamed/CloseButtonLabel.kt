/*
 * Draws the red, semi-bold "Close" label inside a row, and skips drawing when the flags show
 * nothing changed and the composer allows skipping. One shared instance with arity 3 is kept in
 * the companion.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

class CloseButtonLabel(arity: Int) : Lambda<Unit>(arity), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // Masking with 0x51 and comparing with 16 checks that the row scope and the trailing flag
        // bits report no change.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -124360574, intValue, -1,
                    "com.amplitude.android.engagement.ui.debug.ComposableSingletons\$DebugBugReportViewKt.lambda-1.<anonymous> (DebugBugReportView.kt:345)",
                )
            }
            composer.callComposable {
                Text("Close", color = Color.Red, fontWeight = FontWeight.SemiBold)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * The label has no inputs, so one instance can be reused everywhere it is needed.
         */
        @JvmField
        val instance = CloseButtonLabel(3)
    }
}
