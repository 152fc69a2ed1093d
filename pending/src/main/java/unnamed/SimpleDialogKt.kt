/*
 * Shows an alert dialog with a caller-given title and message. OK runs onPositiveAction and Cancel
 * runs onDismiss, and neither closes the dialog by itself, so the caller must stop composing it.
 */
package unnamed

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun SimpleDialog(
    title: String, message: String,
    onPositiveAction: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {

    val chatColors = LocalColors.current
    // Back press or tapping outside calls onDismiss. The background color comes from LocalColors.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onPositiveAction) {
                // Both labels are platform strings, so they follow the device language, not app
                // resources.
                Text(text = stringResource(android.R.string.ok))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // Cancel and outside dismissal share onDismiss, so the caller cannot tell them
                // apart.
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        title = {
            Text(text = title)
        },
        text = {
            Text(text = message)
        },
        backgroundColor = chatColors.dialogBackground,
    )

}
