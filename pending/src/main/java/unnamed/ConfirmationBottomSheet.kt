/*
 * Shows a confirmation bottom sheet whose content is built from a title resource id, a message
 * resource id, and dismiss and accept callbacks. That content is wrapped by
 * rememberComposableLambda and passed to BottomSheets.BaseBottomSheet, which also receives
 * onDismiss directly. The function works out change flags for its four parameters and skips the
 * body when none changed. It then registers a restart scope so the group can recompose with the
 * same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

fun showConfirmationBottomSheet(
    titleResId: Int,
    messageResId: Int,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Must stay paired with the endRestartGroup call at the end, on both the executing and the
    // skipping path.
    val restartComposer = composer.startRestartGroup(571901062)
    // Calculate changed flags for each parameter
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(titleResId)) 4 else 2) or changed
    } else {
        // When the caller already supplied titleResId's bits, changed is used as it is.
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(messageResId)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onDismiss)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onAccept)) 2048 else 1024
    }
    // The body is skipped only when all four parameters report unchanged: 2, 16, 128 and 1024 sum
    // to 1170, and 1170 and 0x493 is 1170.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                571901062,
                dirty,
                -1,
                "com.obdavex.mva.quests.details.presentation.view.widgets.bottomsheets.ConfirmationBottomSheet (ConfirmationBottomSheet.kt:28)",
            )
        }
        // Show the bottom sheet with its content lambda
        BottomSheets.BaseBottomSheet(
            onDismiss,
            null,
            false,
            null,
            false,
            false,
            false,
            false,
            null,
            0L,
            0L,
            0L,
            null,
            restartComposer.callComposable { rememberComposableLambda(720847275, true, ConfirmationBottomSheetContent(titleResId, messageResId, onDismiss, onAccept)) },
            restartComposer,
            (dirty shr 6) and 0xe,
            3072,
            8190,
        )
        // The sheet received onDismiss's flags shifted down six bits, so 256 arrives as 4 and 128
        // as 2.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    // The restart lambda receives the caller's original changed flags, not dirty.
    if (scope != null) {
        // Update composer scope with arguments
        scope.updateScope(ConfirmationBottomSheetRestart(titleResId, messageResId, onDismiss, onAccept, changed))
    }
}
