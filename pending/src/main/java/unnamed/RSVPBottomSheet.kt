/*
 * Shows RSVP content in a modal bottom sheet that opens straight to full height, skipping the
 * half-open state. The same onDismiss closes the sheet and is also handed to the content.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RSVPBottomSheet(
    sheetData: RsvpBottomSheetData,
    errorState: ErrorState,
    onDismiss: () -> Unit,
) {
    MVBaseBottomSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismiss = onDismiss,
    ) {
        ComposeContent(
            sheetData = sheetData,
            errorState = errorState,
            onDismiss = onDismiss,
        )
    }
}
