/*
 * Returns a composable block instead of being composable itself. The block draws a Card padded
 * horizontally by the given amount, with Spacing.Space24 rounded corners and the theme's card
 * color. Every argument except modifier and padding goes unchanged to RenameThreadCardContent.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp

/** Card holding the rename-thread dialog's form. */
internal fun renameThreadDialogContent(
    modifier: Modifier,
    padding: Dp,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    enabled: Boolean,
    content: Function2<String?, Set<InAppReview2>, Unit>,
    threadName: String?,
    nameState: MutableState<String>,
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    Card(
        modifier = modifier.padding(horizontal = padding),
        shape = RoundedCornerShape(Spacing.Space24),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.card,
        ),
    ) {
        // Arguments go through in the order they were received, so both parameter lists must stay
        // aligned when either one changes.
        RenameThreadCardContent(
            focusRequester,
            keyboardController,
            enabled,
            content,
            threadName,
            nameState,
            onDismiss,
        )
    }
}
