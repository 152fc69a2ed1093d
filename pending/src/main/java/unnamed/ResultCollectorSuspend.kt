/*
 * Turns the result of a friend notification setting change into a new UI state emitted on the
 * owner's eventsState. A success takes the type and allowed flag from the returned PushTypeData. A
 * failure waits 500 ms and emits params with allowed set to !reversed and a different status
 * message.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.delay

class ResultCollectorSuspend(
    private val state: FriendsUiState,
    private val owner: FriendNotificationSettingsViewModel,
    private val params: FriendRequestType,
    private val reversed: Boolean,
) {

    suspend operator fun invoke(result: MVResult<*>) {
        val eventsState = owner.eventsState

        // Nothing is emitted unless state is FriendsSettings.
        if (result is MVResult.Success<*> && state is FriendsSettings) {
            val settingsData = result.data as PushTypeData
            val newState = state.withRequestType(
                type = settingsData.type,
                allowed = settingsData.allowed,
                statusUiMessage = FriendStatusUiMessage(false, 3)
            )
            eventsState.emit(newState)
        } else if (state is FriendsSettings) {
            // On failure, wait briefly and restore the previous setting with a visible status message
            delay(500)
            val newState = state.withRequestType(
                type = params,
                allowed = !reversed,
                statusUiMessage = FriendStatusUiMessage(true, 1)
            )
            eventsState.emit(newState)
        }
    }
}
