/*
 * Draws one of two text buttons for a debug bug-report view, picked by mode: 0 gives the first
 * button and any other value gives the second. Each invoke is a composable body that takes a
 * Composer and change flags, and it skips its group when those flags show no change. Otherwise it
 * remembers a ButtonClickAction built from the two shared MutableState flags and a per-button
 * code. That action is rebuilt only when either state object changes, and it is passed to
 * TextButton as the click handler. The two branches differ only in trace key, action code and
 * button content.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class DebugBugReportButtons(
    val isLoading: MutableState<Boolean>,
    val reportedId: MutableState<Boolean>,
    val mode: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The group is skipped only when (changed and 0xb) equals 2 and the composer is
                // skipping. For example, changed = 6 gives 6 and 11 = 2, which can skip, while
                // changed = 4 gives 0, which always renders.
                if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
                    // Trace events are emitted only while a trace is recording, and each start is
                    // paired with the end after the button.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1846761979,
                            changed,
                            -1,
                            "com.amplitude.android.engagement.ui.debug.DebugBugReportView.<anonymous> (DebugBugReportView.kt:337)"
                        )
                    }
                    // Both changed calls must run on every pass, because each one compares against
                    // and records its own slot. Boolean or does not short-circuit, unlike ||.
                    val statesChanged = composer.changed(isLoading) or composer.changed(reportedId)
                    var rememberedValue: Any? = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on the first
                    // composition.
                    if (statesChanged || rememberedValue == Composer.Empty) {
                        // Code 1 marks the first button's action, and the else branch builds the
                        // same action with code 2.
                        rememberedValue = ButtonClickAction(
                            this.isLoading,
                            this.reportedId,
                            1
                        )
                        // Storing the action keeps the same instance across recompositions until
                        // one of the states changes.
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextButton(
                        rememberedValue as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DebugBugReportSingletons.firstButtonContent,
                        composer,
                        0x30000000,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing changed, so the button emitted before is kept without re-running
                    // this body.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Same skip test as in mode 0.
                if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1756701689,
                            changed,
                            -1,
                            "com.amplitude.android.engagement.ui.debug.DebugBugReportView.<anonymous> (DebugBugReportView.kt:349)"
                        )
                    }
                    // Both states are checked for the same slot reason as in mode 0.
                    val statesChanged2 = composer.changed(isLoading) or composer.changed(reportedId)
                    var rememberedValue2: Any? = composer.rememberedValue()
                    if (statesChanged2 || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = ButtonClickAction(
                            this.isLoading,
                            this.reportedId,
                            2
                        )
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextButton(
                        rememberedValue2 as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DebugBugReportSingletons.secondButtonContent,
                        composer,
                        0x30000000,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reuses the second button as emitted before.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
