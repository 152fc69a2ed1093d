package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.profile.settings.domain.model.ProfileItem

@Composable
fun ProfileSettingsTopBar(onUpClick: () -> Unit) {
    StandardPageTopAppBar(title = stringResource(R.string.settings), onUpClick = onUpClick)
}

/**
 * Shows the state's error, if any, with a retry of the logout; dismissing it reports false.
 */
@Composable
fun ProfileSettingsSnackbarHost(
    state: ProfileSettingsUiState,
    onLogout: () -> Unit,
    onFirstAction: (Boolean) -> Unit,
) {
    val error = state.error ?: return
    LaunchedEffect(error) { onFirstAction(true) }
    Snackbar(
        action = { TextButton(onClick = onLogout) { Text(stringResource(R.string.retry)) } },
        dismissAction = { TextButton(onClick = { onFirstAction(false) }) { Text(stringResource(R.string.cta_no)) } },
    ) { Text(stringResource(R.string.something_went_wrong_message)) }
}

/**
 * A titled group of settings rows. A row is clickable when [isItemEnabled] allows it.
 */
@Composable
fun ProfileSectionWidget(
    items: List<ProfileItem>,
    onItemClick: (ProfileItem) -> Unit,
    title: Int,
    isItemEnabled: (ProfileItem) -> Boolean,
    onItemShown: (ProfileItem) -> Unit,
    trailingContent: @Composable (ProfileItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SpacingTokens.space12)) {
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
        items.forEach { item ->
            LaunchedEffect(item) { onItemShown(item) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = isItemEnabled(item)) { onItemClick(item) }
                    .padding(vertical = SpacingTokens.space12),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
            ) {
                Icon(painterResource(item.icon), contentDescription = null)
                Text(stringResource(item.title), modifier = Modifier.weight(1f))
                trailingContent(item)
            }
        }
    }
}

/**
 * A confirm dialog: [headline] leads the text when it differs from [message].
 */
@Composable
fun MVAlertDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    headline: Int,
    message: Int,
    dismissText: Int,
    confirmText: Int,
) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                if (headline != message) Text(stringResource(headline))
                Text(stringResource(message))
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmText)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(dismissText)) } },
    )
}
