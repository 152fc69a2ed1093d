/*
 * Exposes a message list controller's flows to the UI as LiveData and turns UI events into
 * controller calls or chat client requests. Property initializers and init blocks run in
 * declaration order, so the coroutine launched in the last init block starts only after every
 * LiveData field exists. handleEvent is the single entry point for user actions; most branches
 * delegate to messageListController, while a few build and enqueue network calls themselves.
 * onCleared cancels the controller's scope, which also ends any work the view model started in it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Reaction
import kotlin.Lazy

class MessageListViewModel2(val messageListController: trc, val chatClient: ChatClient2) : ViewModel() {
    val lazyLogger: Lazy<TaggedDelegate> = TaggedLoggers.taggedLogger(this, "Chat:MessageListViewModel")
    val newerMessages = messageListController.newerMessages.asLiveData()
    val olderMessages = messageListController.olderMessages.asLiveData()

    /**
     * These flows are converted to LiveData here without keeping the result in a field.
     */
    init {
        messageListController.loadingNewer.asLiveData()
        messageListController.loadingOlder.asLiveData()
    }

    val unreadCount = messageListController.unreadCount.asLiveData()
    /**
     * Fed by events such as ScrollEvent through postValue; the UI observes it only through
     * pendingStateView.
     */
    val pendingState = MediatorLiveData<MessageActions>()
    /**
     * Read-only view of pendingState, so observers cannot post values themselves.
     */
    val pendingStateView: LiveData<MessageActions> = pendingState
    val currentState = messageListController.currentState.asLiveData()
    val threadMessages = FlowMapper(messageListController.threadMessages, 9)
        .asLiveData()
    val reactionsState = FlowUtils.distinct(
        FlowMapper(messageListController.reactionsState, 11),
        MessageEqualityComparator
    ).asLiveData()
    val searchResults = SearchResultsMapper(
        FlowMapper2(messageListController.searchQuery, 5), 1
    ).asLiveData()

    init {
        messageListController.threadState.asLiveData()
    }

    val typingUsers = messageListController.typingUsers.asLiveData()
    val channelState = messageListController.channelState.asLiveData()

    /**
     * Runs in viewModelScope, so it is cancelled automatically when the view model is cleared.
     */
    init {
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            SuspendDispatchLambda(20, this, null),
            3
        )
    }

    /**
     * Dispatches one UI event; any event type not matched below is ignored.
     */
    fun handleEvent(event: AppHelpers4) {
        when (event) {
            is ScrollToBottom -> {
                messageListController.loadNewerMessages(messageListController.pageSize)
            }
            is BottomEndRegionReached -> {
                // Loading at the bottom needs an anchor message. Without one, the request is
                // abandoned and only an error is logged.
                val baseMsgId: String? = event.baseMessageId
                val pageSize = messageListController.pageSize
                if (baseMsgId != null) {
                    // Bottom paging is skipped inside a thread and while the client reports
                    // Offline. In both cases nothing is logged.
                    if (!messageListController.isInThread() &&
                        (messageListController.clientState as ClientConnectionState).connectionState.value != ConnectionState.Offline
                    ) {
                        // The channel owner may not exist yet. In that case the loading check is
                        // skipped and the request goes ahead.
                        val value = messageListController.channelHolder.channelOwnerFlow.value as ChannelOwner?
                        if (value != null) {
                            val iLMFlow = (value as ChannelStateHolder2).isLoadingMessages
                            // A page is already being loaded
                            if (iLMFlow != null && iLMFlow.value as Boolean) {
                                return
                            }
                        }
                        val chatClient = messageListController.chatClient
                        val cid = messageListController.cid
                        // The query call is wrapped in ConnectUserCall, so the paging lambda (page
                        // size, cid, anchor id) runs through that wrapper when enqueued.
                        val queryMessagesCall = chatClient.channelsCall(ChatFilters.USER_MAPPER)
                        val ccc = ConnectUserCall(
                            queryMessagesCall,
                            MultiActionSuspendLambda2(
                                pageSize,
                                chatClient,
                                cid,
                                baseMsgId,
                                null
                            )
                        )
                        ccc.enqueue()
                    }
                } else {
                    lazyLogger.value.let { logger ->
                        if (logger.validator.isLoggable(LogLevel5.ERROR, logger.tag)) {
                            logger.delegate.log(
                                LogLevel5.ERROR,
                                logger.tag,
                                "There's no base message to request more message at bottom of limit",
                                null
                            )
                        }
                    }
                }
            }
            is RefreshMessages -> {
                messageListController.reloadMessages()
            }
            is OpenThread -> {
                CoroutineLauncher.launch(
                    viewModelScope,
                    null,
                    null,
                    DispatchingSuspendLambda(this, event.message, null, 4),
                    3
                )
            }
            is ScrollEvent -> {
                // Only two states react to scrolling: ActionsHidden posts ActionsCleared, and
                // MessageModeEvent leaves message mode. Any other state, or null, does nothing.
                val current = currentState.value
                when (current) {
                    is ActionsHidden -> {
                        // postValue hands the update to the main thread, so this works whichever
                        // thread delivers the event.
                        pendingState.postValue(ActionsCleared)
                    }
                    is MessageModeEvent -> {
                        messageListController.resetMessageMode()
                    }
                }
            }
            is DeleteMessageAction -> {
                messageListController.deleteMessage(event.message, false)
            }
            is FlagMessage -> {
                val message = event.message
                val onResult = ResultCallbackLambda(event, 27)
                val lMessageListController = messageListController
                // Every FlagActionState is removed from the active states before the request is
                // sent. For example, {A, Flag1, Flag2} becomes {A}. The result callback then works
                // from a state with no earlier flag outcomes.
                val states = lMessageListController.activeStates
                val current = states.value as Set<*>
                val flagStates = ArrayList<Any?>()
                for (state in states.value as Iterable<*>) {
                    if (state is FlagActionState) {
                        flagStates.add(state)
                    }
                }
                // Drop the previous flag states before flagging again
                states.setState(SetUtils.minus(current, CollectionUtils.toSet(flagStates)))
                // The flag request is asynchronous; onResult is invoked through ResultCallback
                // with the controller once the API answers.
                lMessageListController.chatClient.api.flagMessage(message.id)
                    .enqueue(ResultCallback(onResult, lMessageListController, 4))
            }
            is PinMessage -> {
                messageListController.pinMessage(event.message)
            }
            is UnpinMessage -> {
                messageListController.unpinMessage(event.message)
            }
            is EditMessage -> {
                messageListController.editMessage(event.message)
            }
            is RetryMessage -> {
                messageListController.retryMessage(event.message)
            }
            is MessageReaction -> {
                val message = event.message
                val reaction = Reaction(message.id, event.reactionType, 1)
                messageListController.sendReaction(message, reaction)
            }
            is SendMessage -> {
                val cid = event.cid
                val message = event.message
                // Send failures are routed to StreamErrorHandler instead of being thrown to the
                // caller.
                CallExtensions.enqueueWithErrorHandler(
                    ConnectUserCall(
                        chatClient.channelsCall(ChatFilters.SEND_MESSAGE),
                        ClientSuspendLambda(cid, chatClient, message, null, 7)
                    ),
                    StreamErrorHandler(this, 1)
                )
            }
            is DownloadAttachment -> {
                // The event carries a factory for the download call; it is invoked here so the
                // call is created only when handled.
                val downloadCall = event.call.invoke()
                CallExtensions.enqueueWithErrorHandler(
                    downloadCall,
                    StreamErrorHandler(this, 2)
                )
            }
            is ShowMessage -> {
                val messageId = event.messageId
                val parentMessageId = event.parentMessageId
                // A top-level message is looked up locally first and fetched from the server only
                // on a miss. A message with a parent is resolved in the controller's scope
                // together with that parent.
                if (parentMessageId == null) {
                    val loader = messageListController.getMessage(messageId)
                    if (loader != null) {
                        // A local hit is written straight into the message cache, so no request is
                        // made.
                        messageListController.messageCache.putValue(null, loader)
                    } else {
                        val onResult = MessageResultLambda(messageListController, 0)
                        val getScopedCall = ChatCalls.fetchMessage(
                            messageListController.chatClient,
                            messageListController.cid,
                            messageId
                        )
                        // On a miss, HttpLoader receives the id and the result lambda and handles
                        // the fetched message.
                        getScopedCall.enqueue(HttpLoader(
                            onResult,
                            messageListController,
                            messageId
                        ))
                    }
                } else {
                    val scope = messageListController.scope
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        ActionSuspendLambda(
                            messageListController,
                            parentMessageId,
                            messageId,
                            null,
                            6,
                        ),
                        3
                    )
                }
            }
            is DeleteAttachment -> {
                val function1 = messageListController
                val messageId = event.messageId
                val function2 = event.attachmentToBeDeleted
                // The message is fetched first, so the attachment removal in HttpLoader works on
                // its current server copy.
                val fetchMessageCall = ChatCalls.fetchMessage(function1.chatClient, function1.cid, messageId)
                fetchMessageCall.enqueue(
                    HttpLoader(
                        function1,
                        messageId,
                        function2,
                        27,
                    )
                )
            }
            is ReplyAttachment -> {
                val messageId = event.repliedMessageId
                val cid = event.channelId
                val appCompatDelegate2Impl = MultiCaseLambda5(
                    this,
                    cid,
                    17,
                )
                // The replied-to message is fetched by id, and the lambda built above receives it
                // together with the channel id.
                val callback = ChatCalls.fetchMessage(
                    messageListController.chatClient,
                    messageListController.cid,
                    messageId
                )
                callback.enqueue(HttpLoader(appCompatDelegate2Impl, messageListController, messageId))
            }
            else -> {}
        }
    }

    /**
     * Cancelling the controller's scope before super stops work launched there, such as thread
     * lookups from ShowMessage.
     */
    override fun onCleared() {
        val scope = messageListController.scope
        val scopeDef = null
        ScopeCanceller.cancel(scope, scopeDef)
        super.onCleared()
    }
}
