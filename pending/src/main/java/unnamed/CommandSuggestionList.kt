/*
 * Renders a full-width, height-capped, padded suggestion panel with a title header above a lazily
 * built column that holds one row per command. Tapping a row passes its command unchanged to the
 * caller's onCommandSelected, because the default item only forwards the callback to
 * CommandSuggestionItem as onCommandClick.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Command

@Composable
public fun CommandSuggestionList(
    commands: List<Command>,
    onCommandSelected: (Command) -> Unit,
) {
    // Every lazy row renders through this one lambda, so changing it changes how every command row
    // looks.
    val itemContent: @Composable (Command) -> Unit = { command ->
        DefaultCommandSuggestionItem(
            command = command,
            onCommandSelected = onCommandSelected,
        )
    }

    SuggestionList(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = ChatTheme.dimens.suggestionListMaxHeight)
            .padding(ChatTheme.dimens.suggestionListPadding),
        headerContent = { CommandSuggestionsTitle() },
        centerContent = {
            LazyColumn {
                items(commands) { command -> itemContent(command) }
            }
        },
    )
}

@Composable
public fun DefaultCommandSuggestionItem(
    command: Command,
    onCommandSelected: (Command) -> Unit,
) {
    CommandSuggestionItem(
        command = command,
        onCommandClick = onCommandSelected,
    )
}
