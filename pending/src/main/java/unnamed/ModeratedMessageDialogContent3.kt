/*
 * Shows a modal dialog for a moderated chat message: a tinted icon with a title, a description,
 * and a fixed set of three options. Each section is a small composable stacked in a Column. Both
 * dismissal of the dialog and the choice of an option go back through the caller's callbacks.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import io.getstream.chat.android.models.Message

/**
 * Adds 12dp of space, then hands the options to DefaultModeratedMessageOptions. The parameter
 * names change on the way: moderatedMessageOptions becomes moderationActions, and onDismissRequest
 * becomes onDismiss.
 */
@Composable
internal fun DefaultModeratedDialogOptions(
    message: Message,
    moderatedMessageOptions: List<ModeratedMessageOption>,
    onDialogOptionInteraction: (ModerationAction.Option, Boolean) -> Unit,
    onDismissRequest: () -> Unit
) {
    Spacer(modifier = Modifier.height(12.dp))

    DefaultModeratedMessageOptions(
        message = message,
        moderationActions = moderatedMessageOptions,
        onDismiss = onDismissRequest,
        onOptionInteraction = onDialogOptionInteraction
    )
}

/**
 * The text fills the width with 8dp of horizontal padding and is centred, so long strings wrap
 * evenly.
 */
@Composable
internal fun DefaultModeratedMessageDialogDescription() {
    Spacer(modifier = Modifier.height(12.dp))

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        text = stringResource(id = 2132020137),
        textAlign = TextAlign.Center,
        style = ChatTheme.typography.d,
        color = ChatTheme.colors.b
    )
}

/**
 * The icon has an empty contentDescription, so accessibility services treat it as decoration.
 * There is 12dp of space above the icon and 4dp between the icon and the title.
 */
@Composable
internal fun DefaultModeratedMessageDialogTitle() {
    Spacer(modifier = Modifier.height(12.dp))

    Image(
        painter = painterResource(id = 2131232465),
        contentDescription = "",
        colorFilter = ColorFilter.tint(ChatTheme.colors.k)
    )

    Spacer(modifier = Modifier.height(4.dp))

    Text(
        text = stringResource(id = 2132020140),
        textAlign = TextAlign.Center,
        style = ChatTheme.typography.b,
        color = ChatTheme.colors.a
    )
}

/**
 * The options are always DeleteForMe, DeleteForEveryOne and ContactAdmins, in that order, whatever
 * message is passed in. The modifier applies only to the inner Column.
 */
@Composable
public fun ModeratedMessageDialog(
    message: Message,
    onDismissRequest: () -> Unit,
    onDialogOptionInteraction: (ModerationAction.Option, Boolean) -> Unit,
    modifier: Modifier
) {
    val moderatedMessageOptions = listOf(
        DeleteForMe,
        DeleteForEveryOne,
        ContactAdmins
    )
    val dialogTitle: @Composable () -> Unit = { DefaultModeratedMessageDialogTitle() }
    val dialogDescription: @Composable () -> Unit = { DefaultModeratedMessageDialogDescription() }
    val dialogOptions: @Composable () -> Unit = {
        DefaultModeratedDialogOptions(
            message = message,
            moderatedMessageOptions = moderatedMessageOptions,
            onDialogOptionInteraction = onDialogOptionInteraction,
            onDismissRequest = onDismissRequest
        )
    }

    // The same onDismissRequest closes the dialog on a back press or an outside tap, and is also
    // passed to the options.
    Dialog(onDismissRequest = onDismissRequest) {
        Column(modifier = modifier) {
            dialogTitle()
            dialogDescription()
            dialogOptions()
        }
    }
}
