/*
 * Blocked-users screen: collects the optional paging flow from the UI state, works out whether the
 * list is empty, and lays out a Scaffold with a toolbar whose up action calls onUpClick around
 * Content, which gets the click callbacks unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser

@Composable
fun BlockedUsersScreen(
    uiState: BlockedUsersUIState,
    onUpClick: () -> Unit,
    onBlockedUserClicked: (BlockedUser) -> Unit,
    onUnblockUserClick: (BlockedUser) ->Unit
) {
        val page = uiState.blockedUsers?.collectAsLazyPagingItems()
        // Only the items currently loaded into the snapshot are passed on, not the lazy paging
        // items.
        val blockedUsers =page?.itemSnapshotList?.items
        // True only when not loading and a snapshot exists with no items; a null paging flow
        // leaves blockedUsers null and isEmpty false.
        val isEmpty = !uiState.isLoading && blockedUsers?.isEmpty() == true

       Scaffold(
            topBar = { CommonToolbar(title = null, onUpActionClick = onUpClick) { } }
        ) { paddingValues ->

            Content(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(), uiState = uiState, isEmpty = isEmpty,
                blockedUsers = blockedUsers,
                onBlockedUserClicked = onBlockedUserClicked,
                onUnblockUserClick = onUnblockUserClick
            )
        }
    }
