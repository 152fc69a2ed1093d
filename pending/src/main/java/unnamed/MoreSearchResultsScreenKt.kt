/*
 * Shows extra search results: friend and member paging flows are collected into lazy paging items
 * and passed, inside MVTheme, to a content composable. The view variant picks one of the two lists
 * by a flag and places it in a scaffold.
 */
package unnamed

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.core.compose.MVTheme

@Composable
fun MoreSearchResultsScreen(
    navigator: ChatNavigator,
    chatSearchViewState: ChatSearchController,
    channelListViewModel: ChannelListViewModel,
    title: String,
    showFriends: Boolean,
    onChatStartClicked: () -> Unit,
    onDisposeViewModel: () -> Unit,
) {
    // Both flows are collected whatever showFriends is. The flag is only passed on to the content
    // here.
    var friendsList = chatSearchViewState.friendsList.collectAsLazyPagingItems()
    var membersList = chatSearchViewState.members.collectAsLazyPagingItems()

    MVTheme {
        MoreSearchResultsContent(
            friendsList,
            membersList,
            navigator,
            chatSearchViewState,
            onChatStartClicked,
            title,
            showFriends,
            channelListViewModel,
            onDisposeViewModel
        )
    }
}

@Composable
fun MoreSearchResultsScreenView(
    friendsList: LazyPagingItems<SearchItem>,
    membersList: LazyPagingItems<SearchItem>,
    navigator: ChatNavigator,
    chatSearchViewState: ChatSearchController,
    onChatStartClicked: (() -> Unit)?,
    title: String,
    shouldShowFriends: Boolean,
) {
    // Remembered so the scaffold state survives recomposition.
    val scaffoldState = rememberScaffoldState()
    // Only one of the two lists reaches the content slot. When shouldShowFriends is false,
    // membersList is used.
    val pagingItems = if (shouldShowFriends) {
        friendsList
    } else {
        membersList
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            if (isPhone()) {
                PhoneTopBarLambda(
                    title = title,
                    onNavigationIconClick = { navigator.navigateBack() },
                )
            }
        },
        backgroundColor = ColorSchemeHelper.getPanda(MaterialTheme.colorScheme),
        content = {
            AnnouncementSettingsContent(
                viewState = chatSearchViewState,
                itemPaging = pagingItems,
                onChatStartClicked = onChatStartClicked,
            )
        }
    )
}
