/*
 * Keeps the chat screen's UI state in one state flow and, after observeUser is called, keeps its
 * block-or-unblock bottom-sheet field in step with a repository stream for one user. The stream is
 * collected on the injected dispatcher inside the view model's scope, so collection ends when the
 * view model is cleared. Each user value is mapped and paired with its blocked flag before it is
 * written into the state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChatUserActionsViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val blockUserUseCase: BlockUserUseCase,
    private val unBanUserUseCase: UnBanUserUseCase,
    private val addFriendUseCase: AddFriendUseCase,
    private val updateUserBlockStatus: UpdateUserBlockStatusUseCase,
    private val getFriendStatusUseCase: GetFriendStatusUseCase,
    private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    private val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    private val getChannelByIdUseCase: GetChannelByIdUseCase,
    private val addChannelToChatRequestUseCase: AddChannelToChatRequestUseCase,
    private val removeChannelFromChatRequestUseCase: RemoveChannelFromChatRequestUseCase,
    private val getChatAccessibilityUseCase: GetChatAccessibilityUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The four event fields start as CONSUMED, so no one-shot event is pending before anything is
     * observed.
     */
    private val _uiState = MutableStateFlow(
        ChatScreenState(
            false, true, true, null, null, null, false, null,
            EventState.CONSUMED, EventState.CONSUMED, EventState.CONSUMED, EventState.CONSUMED
        )
    )
    val uiState = _uiState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    fun observeUser(userId: String) {
        viewModelScope.launch(ioDispatcher) {
            // distinctUntilChanged drops a value equal to the one before it, so an unchanged user
            // does not rewrite the state; update reruns its lambda if another writer changes the
            // state in between.
            chatRepository.getUserStream(userId)
                .distinctUntilChanged()
                .collect { userModel ->
                    _uiState.update { state ->
                        state.copy(
                            showBlockOrUnblockUserBottomSheet = Pair(
                                userModel.fetchMappedUser() as ChatUserInfo,
                                userModel.isUserBlocked
                            )
                        )
                    }
                }
        }
    }
}
