package unnamed

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
        confirmButton = { onPositiveAction() },
        modifier = modifier,
        dismissButton = { onDismiss() },
        title = {
            Text(text = title)
        },
        text = {
            Text(text = message)
        },
        backgroundColor = chatColors.dialogBackground,
    )

}
