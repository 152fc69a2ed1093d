/*
 * Shows the given commands in a horizontally centred lazy column, and each row is drawn by the
 * caller's itemContent composable.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
private fun CommandSuggestionListContent(
    commands: List<Command>,
    itemContent: @Composable (Command) -> Unit
) {
    LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
        items(commands) { command -> itemContent(command) }
    }
}
