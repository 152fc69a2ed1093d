package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/** Introduces Eve once: the button opens the chat, dismissing just closes. */
@Composable
fun EveWelcomeDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onButtonClick: () -> Unit,
) {
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.eve_ai_label)) },
        text = {
            Column(modifier = Modifier.padding(top = 8.dp)) {
                Text(text = stringResource(R.string.eve_chat_hint))
            }
        },
        confirmButton = {
            TextButton(onClick = onButtonClick) { Text(text = stringResource(R.string.eve_bottom_navigation_title)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) }
        },
    )
}
