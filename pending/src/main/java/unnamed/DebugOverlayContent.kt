/*
 * Draws a floating debug button whose color reflects whether the engagement's simulated nudge
 * would pass its checks, and opens a modal bottom sheet when the button is tapped. The
 * engagement's shared state is collected as Compose state, so each change recomposes and
 * recomputes the status. The sheetVisible flag is shared by the button, the sheet and the dialog.
 * When the sheet opens it gets its own BugReportState, and that state's dialogVisible flag decides
 * whether a confirmation dialog is layered over the sheet.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView

class DebugOverlayContent (
    val manager: EngagementOverlayController,
    val composeView: ComposeView,
    val parent: EngagementOverlayController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val engagement = manager.engagement
        val sheetVisible = remember { mutableStateOf(false) }
        // Read from preferences only on first composition, so later preference changes are not
        // picked up here; with no environment the flag starts false.
        val pinRepositionState = remember {
            val environment = engagement.environment
            mutableStateOf(
                if (environment != null) {
                    environment.preferences().getBoolean("debug_pinReposition", false)
                } else {
                    false
                }
            )
        }
        val engagementState = engagement.sharedState.collectAsState().value
        val simNudge = engagementState?.simulatedNudge
        val buttonStatus = when {
            // ERROR when there is no shared state or no simulated nudge, so the checks below can
            // rely on both being present.
            engagementState == null || simNudge == null -> RowIcon.ERROR
            else -> {
                // Because && binds tighter than ||, membership in activeNudges overrides both the
                // cooldown/snooze check and the throttle check. For example, an active nudge that
                // fails cooldown still gets SUCCESS for the first entry, so resolveStatus decides
                // the result if it returns WARNING or INFO.
                val inActiveNudges = engagement.activeNudges.containsKey(simNudge.id)
                // The first status that is not SUCCESS decides the button status
                listOf(
                    if (engagementState.passesCooldown && engagementState.passesSnoozedConditions || inActiveNudges) RowIcon.SUCCESS else RowIcon.WARNING,
                    TriggerUtils.resolveStatus(engagementState),
                    if (engagementState.bypassCustomThrottles || engagementState.passesCustomThrottles || inActiveNudges) RowIcon.SUCCESS else RowIcon.WARNING
                ).firstOrNull { it != RowIcon.SUCCESS } ?: RowIcon.SUCCESS
            }
        }
        // INFO has no color of its own and shares the warning color.
        val buttonColor = when (buttonStatus) {
            RowIcon.SUCCESS -> ActionButtonTokens.successColor
            RowIcon.WARNING -> ActionButtonTokens.warningColor
            RowIcon.INFO -> ActionButtonTokens.warningColor
            RowIcon.ERROR -> ActionButtonTokens.errorColor
        }
        // Keyed on Unit, so the pointer handler is not restarted on recomposition.
        val buttonModifier = Modifier.pointerInput(Unit, ResumeLambda(composeView, manager, null, 16))
        FloatingDebugButton(
            buttonColor,
            buttonStatus,
            buttonModifier,
            remember(sheetVisible) { { setStateValue(sheetVisible, true) } }
        )
        if (sheetVisible.value) {
            // Remembered inside this branch, so the bug report state is dropped when the sheet
            // hides and starts fresh the next time it opens.
            val bugReportState = remember { BugReportState() }
            // skipPartiallyExpanded makes the sheet open straight to full height instead of
            // stopping halfway.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = remember(bugReportState) { SheetStateCallback(bugReportState, 1) }
            )
            Box(Modifier, contentAlignment = Alignment.TopStart) {
                ModalBottomSheet(
                    onDismissRequest = remember(bugReportState, sheetVisible) { ToggleStateLambda2(bugReportState, sheetVisible, 0) },
                    sheetState = sheetState,
                    containerColor = ActionButtonTokens.sheetContainerColor,
                    content = DebugSheetContent(bugReportState, manager, parent, sheetVisible, pinRepositionState)
                )
                if (bugReportState.dialogVisible.value) {
                    AlertDialog(
                        onDismissRequest = remember(bugReportState) { ResetStateAction(bugReportState, 0) },
                        confirmButton = ComposeLambda14(bugReportState, sheetVisible, 3),
                        dismissButton = ComposeContentLambda8(bugReportState, 4),
                        title = ComposableSingletons4.subtitleLambda,
                        text = ComposableSingletons4.footerLambda
                    )
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun setStateValue(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }
    }
}
