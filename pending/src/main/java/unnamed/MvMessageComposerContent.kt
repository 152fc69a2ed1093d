/*
 * Lays out a chat message composer from caller-supplied slots: a column holding the header, an
 * optional typing indicator, the main input row and the footer, followed by a snackbar and the
 * mention and command popups. The header, footer, integrations, recording and trailing slots all
 * receive the same ComposerUiState, while the popups receive their suggestion lists. The snackbar
 * and popups are emitted after the column rather than inside it, so their placement is left to the
 * enclosing layout.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.User

/**
 * Slots are composable lambdas; this function decides only whether and in which order each one is
 * called, not what it draws.
 */
@Composable
fun MvMessageComposerContent(
    snackbarHostState: SnackbarHostState,
    mentionSuggestions: List<*>,
    mentionPopupContent: @Composable (List<*>) -> Unit,
    commandSuggestions: List<*>,
    commandPopupContent: @Composable (List<*>) -> Unit,
    headerContent: @Composable ColumnScope.(ComposerUiState) -> Unit,
    state: ComposerUiState,
    typingUsers: List<User>,
    footerContent: @Composable ColumnScope.(ComposerUiState) -> Unit,
    activeAction: ComposerAction?,
    integrations: @Composable RowScope.(ComposerUiState) -> Unit,
    input: @Composable RowScope.(ComposerUiState?) -> Unit,
    recordingContent: @Composable RowScope.(ComposerUiState) -> Unit,
    trailingContent: @Composable (ComposerUiState) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        headerContent(state)
        // The typing row appears only with at least one typing user, which also keeps
        // typingUsers.first() below from failing.
        if (typingUsers.isNotEmpty()) {
            // Modifier order matters here: background comes before padding, so it also fills the
            // 15dp bottom padding, and the 18dp height applies inside that padding, making the row
            // 33dp tall in total.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.typingIndicatorBackground())
                    .padding(bottom = 15.dp)
                    .height(18.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Names the first typing user and counts the remaining ones
                val typingText = LocalContext.current.resources.getQuantityString(
                    2131886097,
                    typingUsers.size,
                    typingUsers.first().name,
                    typingUsers.size - 1,
                )
                TypingIndicator(Modifier.padding(start = 10.dp))
                // Text is cut to a single line with an ellipsis so long names cannot grow past the
                // 18dp row.
                Text(
                    text = typingText,
                    color = MaterialTheme.colorScheme.typingIndicatorTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.typingIndicatorStyle(),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            // During an EditAction the integrations slot is not composed; a 16dp spacer holds its
            // place instead.
            if (activeAction !is EditAction) {
                integrations(state)
            } else {
                Spacer(Modifier.size(16.dp))
            }
            if (RecordingStatus.RECORDING == null) {
                // In this branch the input slot receives null rather than the state.
                input(null)
            } else {
                recordingContent(state)
            }
            // trailingContent is composed in both branches, after whichever of input or recording
            // content ran.
            trailingContent(state)
        }
        footerContent(state)
    }
    if (snackbarHostState.currentSnackbarData != null) {
        MessageComposerSnackbar(snackbarHostState)
    }
    // The mention and command popups are checked independently, so both can be composed at once
    // when both lists are non-empty.
    if (mentionSuggestions.isNotEmpty()) {
        mentionPopupContent(mentionSuggestions)
    }
    if (commandSuggestions.isNotEmpty()) {
        commandPopupContent(commandSuggestions)
    }
}
