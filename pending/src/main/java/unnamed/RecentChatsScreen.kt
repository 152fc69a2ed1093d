/*
 * Renders the recent-chats screen as a scaffold with a search-capable top bar and a chat list, or
 * renders nothing while the current user is null. Two saveable flags, search visible and search
 * active, are shared by the top bar, the content and a back-press callback. The callback is
 * registered on the given dispatcher when the screen enters composition and removed when it
 * leaves. Back presses unwind the search state step by step before handing control to the caller's
 * back action.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import io.getstream.chat.android.models.User

@Composable
fun RecentChatsScreen(
    currentUser: User?,
    channelState: ChannelState,
    recentChatUIState: RecentChatUiState,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    navigateToNewChatScreen: (channelType: String?) -> Unit,
    navigateToChatComposeScreen: (firstUserId: String, secondUserId: String, channelType: String?) -> Unit,
    navigateToChatSearchScreen: () -> Unit,
    navigateToChatRequestsScreen: () -> Unit,
    onSearchQueryChanged: (query: String) -> Unit,
    setSearchQuery: (query: String) -> Unit,
    onBackPress: () -> Unit,
    onRefreshData: () -> Unit,
    onLoadMore: () -> Unit,
) {
    // Returning before any remember call means no state exists until a user is present, so the
    // flags start fresh once one arrives.
    if (currentUser == null) return
    // Saveable, so an open search bar survives configuration changes such as rotation.
    var isSearchVisible by rememberSaveable { mutableStateOf(false) }
    var isSearchActive by rememberSaveable { mutableStateOf(false) }
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val currentOnBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // Keyed only on the two lambdas it calls; the flags are read through their state delegates, so
    // the callback always sees their current values without being rebuilt.
    val backPressCallback = remember(onBackPress, setSearchQuery) { object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Each press undoes one level: first it leaves active search, then it hides the bar
            // and clears the query, and only then does it run onBackPress.
            when {
                isSearchActive -> isSearchActive = false
                isSearchVisible -> {
                    isSearchVisible = false
                    setSearchQuery("")
                }

                else -> onBackPress()
            }
        }
    } }
    // Re-registers when the dispatcher or callback changes, and removes the old callback so two
    // handlers never compete for the same press.
    DisposableEffect(onBackPressedDispatcher, backPressCallback) {
        onBackPressedDispatcher.addCallback(backPressCallback)
        onDispose { backPressCallback.remove() }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            RecentChatScreenComposeTopBar(
                currentOnBackPressedDispatcherOwner = currentOnBackPressedDispatcherOwner,
                isSearchVisible = isSearchVisible,
                isSearchActive = isSearchActive,
                onSearchActiveChanged = { isSearchActive = it },
                onSearchQueryChanged = onSearchQueryChanged,
                onSearchQueryCleared = {
                    isSearchVisible = false
                },
                onSearchRequested = { isSearchVisible = true },
                onNewChatRequested = navigateToNewChatScreen,
                navigateToChatSearchScreen = navigateToChatSearchScreen,
            )
        },
        content = {
            RecentChatContent(
                isSearchVisible = isSearchVisible,
                isSearchActive = isSearchActive,
                navigateToNewChatScreen = navigateToNewChatScreen,
                recentChatUIState = recentChatUIState,
                currentUser = currentUser,
                channelState = channelState,
                onLoadMore = onLoadMore,
                navigateToChatRequestsScreen = navigateToChatRequestsScreen,
                onRefreshData = onRefreshData,
                navigateToChatComposeScreen = navigateToChatComposeScreen
            )
        }
    )
}
