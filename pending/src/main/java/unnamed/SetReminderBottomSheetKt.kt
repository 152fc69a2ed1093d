/*
 * Shows TopLayout inside a modal bottom sheet with the half-expanded state skipped, and passes the
 * reminder flags and handlers straight through.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SetReminderBottomSheet(
    isReminderEnabled: Boolean,
    isReminderLoading: Boolean,
    onEvent: QuestEventHandler,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered per onDismiss, so the sheet gets the same lambda across recompositions until
    // onDismiss changes.
    val dismissWrapper = remember(onDismiss) { { onDismiss() } }
    MVBaseBottomSheet(
        onDismissRequest = dismissWrapper,
        sheetState = sheetState
    ) {
        TopLayout(
            isReminderEnabled = isReminderEnabled,
            isReminderLoading = isReminderLoading,
            onEvent = onEvent,
            onDismiss = onDismiss
        )
    }
}
