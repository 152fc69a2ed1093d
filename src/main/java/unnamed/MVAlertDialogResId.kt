package unnamed

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * An alert dialog whose texts are string resources. The negative action dismisses it.
 */
@Composable
fun MVAlertDialogResId(
    @StringRes title: Int,
    onDismissRequest: () -> Unit,
    @StringRes description: Int,
    @StringRes positiveAction: Int,
    @StringRes negativeAction: Int,
    onPositiveAction: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(text = stringResource(id = title)) },
        text = { Text(text = stringResource(id = description)) },
        confirmButton = {
            TextButton(onClick = onPositiveAction) { Text(text = stringResource(id = positiveAction)) }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) { Text(text = stringResource(id = negativeAction)) }
        },
    )
}
