/*
 * Builds a chat toolbar with a search field whose visibility and query live in MutableState
 * objects owned by the caller. That state goes to the leading content, the trailing content and
 * the query-change handler, so all three read and update the same values. The focus requester and
 * interaction source are remembered, so each keeps one instance across recompositions.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource

@Composable
fun RecentChatToolbar(
    showSearchBar: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    onBack: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onSearchSubmit: (String) -> Unit,
    onSearchClosed: () -> Unit
) {
    // The interaction source is wrapped in a remembered MutableState, so the same instance stays
    // in place across recompositions.
    val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }


    val icon = ComposeContentLambda3(
        showSearchBar,
        focusRequester,
        searchQuery,
        onSearchQueryChanged,
        keyboardController,
        interactionSource,
        4
    )
    val icon1 = ComposeLambda19(
        showSearchBar,
        onSearchClosed,
        searchQuery,
        onSearchQueryChanged,
        onSearchSubmit,
        15
    )
    SearchBarComposables.toolbar(
        placeholder = stringResource(R.string.search_chat),
        style = ToolbarStyle.UP,
        leadingContent = icon,
        trailingContent = icon1,
        onQueryChange = remember(
            showSearchBar, searchQuery, onSearchQueryChanged, onBack,
        ) {
            LambdaDispatcher9(showSearchBar, searchQuery, onSearchQueryChanged, onBack, 19)
        },
    )
}
