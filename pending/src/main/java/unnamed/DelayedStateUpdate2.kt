/*
 * Applies the result of a friend-request setting change to the announcement settings state held by
 * the view model, but only when that state is a ContentUiState.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.delay

class DelayedStateUpdate(
    val uiState: AnnouncementUiState,
    val viewModel: AnnouncementSettingsViewModel,
    val friendRequestType: FriendRequestType,
    val allowed: Boolean,
) {

    suspend operator fun invoke(result: MVResult<*>) {
        if (result is MVResult.Success && uiState is ContentUiState) {
            // On success, result.data must be a SelectionRange, because any other type makes this
            // cast throw.
            val selection: SelectionRange = result.data as SelectionRange

            // The new state takes its request type and messages flag from the returned selection,
            // not from the values this object was built with.
            viewModel.uiState.updateState(
                null,
                uiState.copy(
                    selectedFriendRequestType = selection.type,
                    gettingMessagesEnabled = selection.allowed,
                    friendStatusUiMessage = FriendStatusUiMessage(false, 3)
                )
            )
            return
        }
        // A failure while the state is not a ContentUiState also ends here, with no delay and no
        // update.
        if (uiState !is ContentUiState) {
            return
        }
        // Otherwise revert the toggle after a short pause and flag an error.
        delay(500L)
        viewModel.uiState.updateState(
            null,
            uiState.copy(
                selectedFriendRequestType = friendRequestType,
                gettingMessagesEnabled = !allowed,
                friendStatusUiMessage = FriendStatusUiMessage(true, 1)
            )
        )
    }
}
