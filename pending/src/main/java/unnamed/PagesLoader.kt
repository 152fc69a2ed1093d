/*
 * Creates a messaging channel for the chosen chat members and records the outcome in the view
 * model's UI state. Success clears loading and the error and sets a success snackbar, then calls
 * the optional callback on the view model's dispatcher. Any failure sets an UnknownError state
 * with an error snackbar.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class PagesLoader(
    private val itemsArg: List<ChatMember>,
    private val holderArg: CreateChannelViewModel,
    private val handlerArg: ChannelCreationCallback?,
) {
    suspend fun load() {

        runCatching {

            val userList= itemsArg.map {
                it.userId.stripAuth0Prefix()
            }

            // If the repository is not a ChatScreenRepository, the cast throws inside runCatching
            // and the user sees the UnknownError state.
            val messagingChannelSchema = (holderArg.chatUseCase.chatRepository as ChatScreenRepository).createMessagingChannel(userList.toMutableList())

            // The chat counts as one-to-one only when exactly one member is chosen and that member
            // is a friend; a single non-friend gives false.
            val isItToOneUser = userList.size == 1 && itemsArg.last().isFriend

            holderArg.uiState.update {
                it.copy(
                    isLoading = false,
                    newChatErrorType = mutableStateOf(null),
                    snackBarState = mutableStateOf(FriendStatusUiMessage(false, 1)),
                )
            }
            // The callback runs inside runCatching, so an exception it throws replaces the success
            // state just set with the error state.
            withContext(holderArg.dispatcher) {
                handlerArg?.onChannelCreated(messagingChannelSchema, isItToOneUser)
            }
        }.onFailure {
            // runCatching also catches cancellation; rethrowing it keeps coroutine cancellation
            // working instead of showing an error.
            if (it is CancellationException) throw it
            holderArg.uiState.update {
                it.copy(
                    isLoading = false,
                    newChatErrorType = mutableStateOf(ChatBlockUiError.UnknownError),
                    snackBarState = mutableStateOf(FriendStatusUiMessage(true, 1)),
                )
            }
        }
    }
}
