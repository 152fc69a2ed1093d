/*
 * Shows a Compose dialog that calls onDismissAction when dismissed and hands both actions to its
 * content lambda.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun DeleteDialogView(onDeleteAction: () -> Unit, onDismissAction: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissAction,
        content = SheetContentLambda3(onDismissAction, onDeleteAction, 0)
    )
}
