/*
 * Holds the state of the new-chat screen. It keeps plain loading and query values, three paged
 * user lists as Flows, and several Compose MutableState holders for errors, selection, channel
 * info, group mode and snackbar messages.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Because copy() is shallow, copies of this state share the same MutableState objects, so a write
 * through one copy is seen by all of them.
 */
data class NewChatViewState(
    val isLoading: Boolean = false,
    val searchQuery: String? = null,
    val newChatErrorType: MutableState<NewChatUiErrorType?> = mutableStateOf(null),
    val selectedUsers: MutableState<LinkedHashSet<NewChatSelectableUserUiModel>> =
        mutableStateOf(linkedSetOf()),
    val friendsList: Flow<PagingData<NewChatSelectableUserUiModel>> = flowOf(),
    val obdaVexMembers: Flow<PagingData<NewChatSelectableUserUiModel>> =
        flowOf(),
    val searchAndSuggestedUsersList: Flow<PagingData<NewChatSelectableUserUiModel>> =
        flowOf(),
    val newChatChannelInfo: MutableState<Triple<Boolean, String, Boolean>> =
        mutableStateOf(Triple(false, "", true)),
    val isGroupChatSelectionEnabled: MutableState<Boolean> = mutableStateOf(false),
    val snackBarState: MutableState<FriendStatusUiMessage> =
        mutableStateOf(FriendStatusUiMessage())
)
