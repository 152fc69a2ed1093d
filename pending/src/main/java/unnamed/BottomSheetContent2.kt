/*
 * Supplies the body of a bottom sheet as a composable lambda, with kind choosing between two
 * layouts. A kind of 0 draws the leaving-membership content, and any other value draws the
 * exit-prompt content. Both layouts get the same headline, body and two click handlers.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class BottomSheetContent2(
    val headline: String,
    val body: String,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed bits report nothing new, recomposition is skipped and
                // skipToGroupEnd keeps this group's previous output.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // Trace start and end are guarded by the same check, so every start is matched
                    // by an end.
                    if (isTraceInProgress()) {
                        traceEventStart(-829085668, changed, -1, "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.LeavingMembershipBottomSheet.<anonymous> (LeavingMembershipBottomSheet.kt:76)")
                    }
                    LeavingMembershipSheetContent(0, composer, headline, body, "4 May 2026", onPrimaryClick, onSecondaryClick)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Same skip rule as the first branch, applied to the exit-prompt layout.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-989561704, changed, -1, "com.obdavex.mva.masterclass.presentation.view.widgets.MasterclassExitPromptBottomSheet.<anonymous> (MasterclassExitPromptBottomSheet.kt:48)")
                    }
                    ExitPromptSheetContent(headline, body, onPrimaryClick, onSecondaryClick, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
