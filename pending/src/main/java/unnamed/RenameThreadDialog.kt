/*
 * Shows a dialog for renaming a thread. It holds the edited name as local text-field state and
 * decides whether a rename is allowed. It also focuses the input on first composition and chooses
 * a narrower width limit on compact screens. All of this goes to RenameThreadDialogContent, which
 * reports edits back through onEditedThreadNameChange.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog

@Composable
@Suppress("LongMethod")
internal fun RenameThreadDialog(
    currentThreadName: String,
    currentThreadId: String,
    onDismiss: () -> Unit,
    onRename: (threadId: String, threadName: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so a new currentThreadName after the first composition does not reset
    // the edited text.
    var editedThreadName by remember {
        mutableStateOf(
            value = TextFieldValue(
                text = currentThreadName.trim(),
                selection = TextRange(currentThreadName.length)
            )
        )
    }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // This is recomputed only when currentThreadName or the edited text changes. With current
    // "Trip", input " Trip " trims to "Trip" and stays disabled. "!!!" has no letter or digit, and
    // 51 characters exceeds the limit.
    val isRenameButtonEnabled =
        remember(currentThreadName, editedThreadName.text) {
            val text = editedThreadName.text.trim()

            // The new name must differ from the current one, be at most 50 characters long and contain at least one letter or digit
            text != currentThreadName.trim() && text.length <= 50 && text.count { it.isLetterOrDigit() } >= 1
        }

    // Automatically focus on the text input field
    LaunchedEffect(Unit) {
        // Runs once when the dialog enters composition. It relies on the content attaching
        // focusRequester to a field first.
        focusRequester.requestFocus()
    }

    val dialogMaxWidth =
        if (isCompactWidth()) ChatDimens.dialogContentWidthMin else ChatDimens.dialogContentWidthMax

    Dialog(
        onDismissRequest = onDismiss,
    ) {
        RenameThreadDialogContent(
            modifier = modifier,
            dialogMaxWidth = dialogMaxWidth,
            focusRequester = focusRequester,
            keyboardController = keyboardController,
            isRenameButtonEnabled = isRenameButtonEnabled,
            onRename = onRename,
            currentThreadId = currentThreadId,
            editedThreadName = editedThreadName,
            onDismiss = onDismiss,
            onEditedThreadNameChange = { editedThreadName = it }
        )
    }
}
