/*
 * Builds a search toolbar from SearchBar in the UP style, with a search field and a clear button
 * that both get the same searchQuery state and onSearchQueryChanged callback. The back action does
 * nothing when onBack is null.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
internal fun ChatSearchToolbar(
    searchQuery: MutableState<String>,
    onBack: (() -> Unit)?,
    onSearchQueryChanged: (String) -> Unit,
) {
    // The interaction source sits inside remembered state, so the field gets the same instance
    // across recompositions.
    val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
    // Remembered so that focus requests target the same requester after each recomposition.
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    SearchBar(
        style = ToolbarStyle.UP,
        searchBar = {
            ChatSearchField(
                focusRequester = focusRequester,
                searchQuery = searchQuery,
                onSearchQueryChanged = onSearchQueryChanged,
                keyboard = keyboard,
                interactionSource = interactionSource
            )
        },
        trailingIcon = {
            ClearSearchButton(
                searchQuery = searchQuery,
                onSearchQueryChanged = onSearchQueryChanged
            )
        },
        onBackClicked = { onBack?.invoke() }
    )
}
