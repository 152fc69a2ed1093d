/*
 * Renders the body of one of three chat screens inside a scaffold, chosen by which constructor
 * built the object. Each constructor stores its arguments in shared untyped fields, and invoke
 * casts them back using the same field layout, so a constructor and its branch must always change
 * together. Kind 0 shows an empty, loading, no-results or results list view. Kind 1 shows the
 * profile form with an optional confirm dialog and options sheet. Any other kind shows a search
 * prompt or a column with a count header, the recent chats list and a footer.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.core.R
import io.getstream.chat.android.models.User

/**
 * Scaffold content shared by the chat search (kind 0), edit profile (kind 1)
 * and recent chats (kind 2) screens.
 */
class ChatScreenLambda3 {
    /**
     * Picks the branch in invoke. Only 0 and 1 have their own branches, and every other value,
     * including the 2 set by the third constructor, falls to the recent chats branch.
     */
    val kind: Int
    /**
     * Read as a CharSequence query in kind 0 and as a Boolean flag in kinds 1 and 2. A state
     * holding any other type fails its cast during composition.
     */
    val state: MutableState<*>
    /**
     * This field and the untyped fields below hold different things per kind. For example, source
     * is a paging list in kind 0, a ScrollState in kind 1 and a summary in kind 2.
     */
    val model: Any?
    val handler: Any?
    val source: Any?
    val subject: Any?
    val target: Any?
    val action: () -> Unit
    /**
     * A List in kinds 0 and 1, but the summary click callback in kind 2.
     */
    val items: Any?
    val argument: Any?
    val slot: Any?

    constructor(
        model: EditProfileViewModel,
        action: () -> Unit,
        scrollState: ScrollState,
        onBack: () -> Unit,
        profileHandler: EditProfileHandler,
        uiState: State<*>,
        state: MutableState<*>,
        options: List<*>,
        context: Context,
        label: String
    ) {
        // Kind 1 layout: source is the scroll state, target the back callback, and subject the
        // profile UI state. Slot is the Context used by the dialog's confirm action, and argument
        // is the sheet label.
        this.kind = 1
        this.model = model
        this.action = action
        this.source = scrollState
        this.target = onBack
        this.handler = profileHandler
        this.subject = uiState
        this.state = state
        this.items = options
        this.slot = context
        this.argument = label
    }

    constructor(
        searchState: ChatSearchUiState,
        state: MutableState<*>,
        results: LazyPagingItems<*>,
        users: LazyPagingItems<*>,
        user: User?,
        options: List<*>,
        action: () -> Unit,
        onEvent: Function1<*, *>,
        onMessageClick: Function2<*, *, *>,
        itemContent: Function3<*, *, *, *>
    ) {
        // Kind 0 layout: model is the search UI state, source and target are the two paging lists,
        // and handler is the event callback.
        this.kind = 0
        this.state = state
        this.model = searchState
        this.source = results
        this.target = users
        this.items = options
        this.handler = onEvent
        this.subject = user
        this.slot = itemContent
        this.argument = onMessageClick
        this.action = action
    }

    constructor(
        state: MutableState<*>,
        query: MutableState<*>,
        onQueryChange: Function1<*, *>,
        summary: RecentChatsSummary,
        user: User?,
        listState: RecentChatsListState,
        action: () -> Unit,
        onSummaryClick: () -> Unit,
        onAction: () -> Unit,
        itemContent: Function3<*, *, *, *>
    ) {
        // Here model holds the query state instead of a view model, and items and argument hold
        // click callbacks.
        this.kind = 2
        this.state = state
        this.model = query
        this.handler = onQueryChange
        this.source = summary
        this.subject = user
        this.target = listState
        this.action = action
        this.items = onSummaryClick
        this.argument = onAction
        this.slot = itemContent
    }

    /**
     * A wrong argument type in a constructor surfaces only here, as a cast failure when this
     * content composes.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (this.kind) {
            0 -> {
                val searchState = this.model as ChatSearchUiState
                val results = this.source as LazyPagingItems<*>
                val users = this.target as LazyPagingItems<*>
                val options = this.items as List<*>
                val onEvent = this.handler as Function1<*, *>
                val user = this.subject as User?
                val itemContent = this.slot as Function3<*, *, *, *>
                val onMessageClick = this.argument as Function2<*, *, *>
                // The empty-query check comes first, so an empty query shows the plain empty view
                // even while isLoading is true.
                if ((state.value as CharSequence).length == 0) {
                    ChatSearchEmptyView()
                } else if (searchState.isLoading) {
                    ChatLoadingView()
                } else if (results.itemCount <= 1 && users.itemCount <= 1 && options.isEmpty()) {
                    ChatSearchEmptyView(true)
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    // The list content is keyed on all ten inputs, so it is rebuilt only when one
                    // of them changes identity, such as a new paging list or a new callback
                    // instance.
                    val content = remember(
                        options, onEvent, state, user, itemContent, results, onMessageClick, searchState, action, users
                    ) {
                        ChatSearchResultsContent(
                            searchState, state, results, users, user, options, action, onEvent, onMessageClick, itemContent
                        )
                    }
                    LazyColumn(modifier = modifier, content = content)
                }
            }
            1 -> {
                val viewModel = this.model as EditProfileViewModel
                val scrollState = this.source as ScrollState
                val onBack = this.target as () -> Unit
                val profileHandler = this.handler as EditProfileHandler
                val uiState = this.subject as State<*>
                val options = this.items as List<*>
                val context = this.slot as Context
                val label = this.argument as String
                // A snapshot for the form. The dialog check below reads uiState.value again
                // instead of reusing it.
                val value = uiState.value as EditProfileUiState
                // Remembering the method reference per view model gives the form the same callback
                // instance across recompositions.
                val onFieldChange = remember(viewModel) { viewModel::onFieldChange }
                // Rebuilt whenever the options list or either state object changes.
                val onOptionSelected = remember(uiState, state, options) {
                    OptionSelectionLambda(options, uiState, state, 1)
                }
                val onViewModelAction = remember(viewModel) { ViewModelActionLambda(viewModel, 20) }
                EditProfileForm(
                    action, scrollState, onBack, value, paddingValues, profileHandler, onOptionSelected, onFieldChange,
                    onViewModelAction
                )
                // The dialog is composed only while isDialogVisible is true. Confirm runs against
                // the Context and dismiss against the view model.
                if ((uiState.value as EditProfileUiState).isDialogVisible) {
                    val onConfirm = remember(context) { ContextActionLambda(context, 19) }
                    val onDismiss = remember(viewModel) { ViewModelCallbackLambda(viewModel, 1) }
                    ConfirmDialog(
                        null, onConfirm, onDismiss, 2132017933, 2132017931, 2132017932, 2132017930, null, null, null,
                        null
                    )
                }
                // The same Boolean state that opens the sheet is handed to its close callback.
                if (state.value as Boolean) {
                    val onClose = remember(state) { DismissStateLambda(1, state) }
                    OptionsSheet(options, onClose, label)
                }
            }
            else -> {
                val query = this.model as MutableState<*>
                val onQueryChange = this.handler as Function1<*, *>
                val summary = this.source as RecentChatsSummary
                val user = this.subject as User?
                val listState = this.target as RecentChatsListState
                val onSummaryClick = this.items as () -> Unit
                val onAction = this.argument as () -> Unit
                val itemContent = this.slot as Function3<*, *, *, *>
                // The prompt replaces everything only when the flag is set and the query is empty.
                // With the flag set and the query "abc", the column branch runs.
                if (state.value as Boolean && (query.value as CharSequence).length == 0) {
                    val modifier = Modifier.padding(paddingValues)
                    val onClick = remember(onQueryChange, query) { QueryActionLambda(onQueryChange, query, 10) }
                    SearchPromptView(modifier, onClick, false)
                } else {
                    Column(modifier = Modifier.padding(paddingValues)) {
                        // A count of 0 or less hides the header row, but the list below is still
                        // shown.
                        if (summary.count > 0) {
                            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
                                val title = stringResource(2132020215).uppercase()
                                val titleColor = headerTextColor(MaterialTheme.colorScheme)
                                val titleStyle = headerTextStyle(MaterialTheme.typography)
                                Text(
                                    text = title,
                                    modifier = Modifier.padding(horizontal = 17.dp).weight(1.0f),
                                    color = titleColor,
                                    textAlign = TextAlign.Start,
                                    style = titleStyle
                                )
                                // The count is formatted into the string resource as its argument,
                                // so the link text follows summary.count.
                                val countText = stringResource(2132017645, summary.count)
                                val linkColor = linkTextColor(MaterialTheme.colorScheme)
                                val linkStyle = linkTextStyle(MaterialTheme.typography)
                                // The wrapper is remembered per callback instance, so the
                                // clickable modifier keeps a stable lambda.
                                val onClick = remember(onSummaryClick) { InvokeActionLambda(onSummaryClick, 26) }
                                Text(
                                    text = countText,
                                    modifier = Modifier.clickable(onClick = onClick),
                                    color = linkColor,
                                    style = linkStyle
                                )
                            }
                        }
                        val listModifier = Modifier.wrapContentHeight()
                        // Same remember pattern for the list's open action, keyed on action.
                        val onOpen = remember(action) { InvokeActionLambda(action, 27) }
                        // The search bar, action icon, search field and item slots are each
                        // wrapped with rememberComposableLambda under a fixed key. The search bar,
                        // field and items share the same query state and onQueryChange, so typing
                        // in one is seen by the others.
                        RecentChatsList(
                            listState, user, listModifier, null, null, onOpen, null, null,
                            RecentChatsComposables.leadingContent,
                            rememberComposableLambda(-134835242, true, SearchBarLambda(onQueryChange, query, 2)),
                            rememberComposableLambda(212436808, true, ActionIconLambda(onAction, 19)),
                            rememberComposableLambda(1765957910, true, SearchFieldLambda(query, onQueryChange, 1)),
                            null, null,
                            rememberComposableLambda(-1992390903, true, ChatItemLambda(user, itemContent, query, 29)),
                            RecentChatsComposables.trailingContent
                        )
                        // The footer appears only for a non-empty query, centered horizontally
                        // below the list.
                        if ((query.value as CharSequence).length > 0) {
                            val footerModifier = Modifier.align(Alignment.CenterHorizontally)
                                .padding(top = dimensionResource(R.dimen.padding_20))
                            val onClick = remember(onQueryChange, query) { QueryActionLambda(onQueryChange, query, 7) }
                            SearchFooterView(footerModifier, onClick)
                        }
                    }
                }
            }
        }
    }
}
