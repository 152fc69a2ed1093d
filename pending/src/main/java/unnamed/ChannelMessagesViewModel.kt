/*
 * Turns the flows of one MessageListController into Compose MutableState values tied to
 * viewModelScope, so the UI reads plain state instead of collecting flows. The main list and the
 * thread list are each mapped into MessageListState2, and getCurrentMessageState picks between
 * them by asking the controller whether it is in a thread. Message actions run as coroutines in
 * viewModelScope. Selection wraps a message in one of two types depending on moderation. onCleared
 * cancels the controller's own scope before the superclass hook runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ChannelMessagesViewModel(private val messageListController: MessageListController) : ViewModel() {

    /**
     * The main list projection copies the parent message, both loading flags, the items and the
     * current user. It hard-codes isLoadingMore, hasNewMessages and threadList to false,
     * unreadCount to 0 and channel to null, whatever the controller holds. A default
     * MessageListState2() is passed alongside viewModelScope.
     */
    val pinnedMessagesState: MutableState<MessageListState2> =
        messageListController.messageListState.map { messageState ->
            MessageListState2(
                parentMessage = messageState.parentMessage,
                isLoadingOlderMessages = messageState.isLoadingOlderMessages,
                isLoadingNewerMessages = messageState.isLoadingNewerMessages,
                messageItems = messageState.messageItems,
                isLoadingMore = false,
                currentUser = messageState.currentUser,
                hasNewMessages = false,
                unreadCount = 0,
                threadList = false,
                channel = null
            )
        }.collectAsMutableState(viewModelScope, MessageListState2())

    /**
     * The thread projection copies only the parent, isLoadingMore, items, current user and
     * hasNewMessages, so every other field keeps its constructor default.
     */
    val threadMessagesState: MutableState<MessageListState2> = messageListController.threadListState
        .map { messageState ->
            MessageListState2(
                parentMessage = messageState.parentMessage,
                isLoadingMore = messageState.isLoadingMore,
                messageItems = messageState.messageItems,
                currentUser = messageState.currentUser,
                hasNewMessages = messageState.hasNewMessages,
            )
        }.collectAsMutableState(viewModelScope, MessageListState2())

    val loadingState: MutableState<Boolean> = messageListController.loadingState.asMutableState(
        viewModelScope
    )

    val channelState: MutableState<Channel?> = messageListController.channelState.asMutableState(viewModelScope)

    val errorState: MutableState<Errors?> = messageListController.errorState.asMutableState(viewModelScope)

    val mutedState: MutableState<Boolean> = messageListController.mutedState.asMutableState(viewModelScope)

    val eventFlow = messageListController.eventFlow
    val job = messageListController.job

    val bannerState: MutableState<BannerEvents?> = messageListController.bannerState.asMutableState(viewModelScope)

    val selectionState: MutableState<MessageSelection?> =
        messageListController.selectionState.asMutableState(viewModelScope)

    val highlightState: MutableState<String?> = messageListController.highlightState.asMutableState(viewModelScope)

    fun getChannel(): Channel? {
        return channelState.value
    }

    /**
     * The choice is made at call time from the current state values. Later changes to the thread
     * mode are not tracked by this call.
     */
    fun getCurrentMessageState(): MessageListState2 {
        return if (messageListController.isInThread()) {
            threadMessagesState.value
        } else {
            pinnedMessagesState.value
        }
    }

    /**
     * Launching here lets non-suspending callers trigger actions; the result is not returned to
     * the caller.
     */
    fun performMessageAction(messageAction: MessageProvider) {
        viewModelScope.launch {
            messageListController.performMessageAction(messageAction)
        }
    }

    /**
     * A null message passes null through to the controller. Otherwise it is wrapped in a
     * moderation-failed state or in normal options, each carrying a snapshot of the channel's
     * current own capabilities.
     */
    fun selectMessage(message: Message?) {
        messageListController.selectMessage(
            message?.let {
                if (GradientModifierHelper.isModerationFailed(message, messageListController.chatClient.getCurrentUser())) {
                    SelectedMessageFailedModerationState(
                        it,
                        messageListController.channelInfo.ownCapabilities.value
                    )
                } else {
                    SelectedMessageOptions(
                        message, messageListController.channelInfo.ownCapabilities.value
                    )
                }
            }
        )
    }

    /**
     * The controller owns a scope separate from viewModelScope, so it must be cancelled explicitly
     * here.
     */
    override fun onCleared() {
        cancelScope(messageListController.scope, null)
        super.onCleared()
    }
}
