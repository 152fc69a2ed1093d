package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

class CloseButtonLabel(arity: Int) : Lambda<Unit>(arity), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // The body is skipped only when the changed flags match and the composer reports it may
        // skip; otherwise the label is drawn again.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -124360574, intValue, -1,
                    "com.amplitude.android.engagement.ui.debug.ComposableSingletons\$DebugBugReportViewKt.lambda-1.<anonymous> (DebugBugReportView.kt:345)",
                )
            }
            // Draws a fixed, non-localised "Close" label in red with semi-bold weight.
            TextKt.Text(
                "Close", null, Color.Red, 0L, null,
                FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                196998, 0, 131034,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    /**
     * A single shared instance of arity 3, matching the row scope, composer and changed-flags
     * parameters.
     */
    companion object {
        @JvmField
        val instance = CloseButtonLabel(3)
    }
}
