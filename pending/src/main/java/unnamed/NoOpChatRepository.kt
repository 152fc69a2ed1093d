/*
 * Implements the chat plugin callbacks as thin adapters. Precondition hooks check their inputs and
 * return Success(Unit) or a Failure wrapping a GenericError. Request and result hooks either do
 * nothing or forward their arguments to the matching injected listener, and the listener's return
 * value becomes the hook's result. Editing and getting a message add some logic of their own:
 * edits are mapped to a synced, failed or online-dependent message before reaching the edit
 * listener, and a fetched message is stored or its failure is logged. The class supplies no error
 * handler and resolves no dependencies.
 */
package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySorter
import java.util.Date
import kotlin.reflect.KClass

/**
 * Holds only the listeners it forwards to and keeps no state of its own, so what each callback
 * does depends on the listener passed in for it.
 */
internal class NoOpChatRepository internal constructor(
    activeUser: User,
    private val queryChannelListener: QueryChannelStateListener,
    private val threadQueryListener: ThreadQueryStateListener,
    private val editMessageListener: StateListener,
    hideChannelListener: HideChannelStateListener,
    private val deleteReactionListener: StateListener,
    private val sendReactionListener: SendReactionStateListener,
    private val deleteMessageListener: DeleteMessageStateListener,
    private val shuffleGiphyListener: StateUpdateListener,
    private val sendMessageListener: SendMessageStateListener,
    private val sendAttachmentListener: StateUpdateListener,
    private val queryMembersListener: StateUpdateListener,
    private val createChannelListener: StateListener,
    private val getMessageListener: GetMessageStateListener,
    fetchCurrentUserListener: TaggedValueHolder,
) : DependencyProvider, ChatPlugin {

    override fun getErrorHandler(): ChatErrorHandlers? = null

    /**
     * Only a null user fails; any non-null user passes without further checks.
     */
    override fun onFetchCurrentUserPrecondition(user: User?): ChatResult {
        user ?: return Failure(GenericError(message = "Current user is null!"))

        return Success(Unit)
    }

    override fun onCreateChannelPrecondition(user: User?, channelId: String, memberIds: List<String>): ChatResult {
        // Fails only when both inputs are missing: a blank channelId with members listed passes,
        // and so does a set id with no members. The user check runs second, so with both inputs
        // missing and a null user, the error reported is the empty-input one.
        if (channelId.isBlank() && memberIds.isEmpty()) {
            return Failure(GenericError(message = "Either channelId or memberIds cannot be empty!"))
        } else if (user == null) {
            return Failure(GenericError(message = "Current user is null!"))
        }

        return Success(Unit)
    }

    override fun onSendReactionPrecondition(user: User?, reaction: Reaction): ChatResult {
        // Whitespace-only values count as blank, and the user is not checked, so a null user with
        // a valid reaction passes.
        if (reaction.messageId.isBlank() || reaction.type.isBlank()) {
            return Failure(GenericError(message = "Reaction::messageId and Reaction::type cannot be empty!"))
        }

        return Success(Unit)
    }

    override fun onUserDisconnected() {
        // no-op
    }

    override fun onActionPrecondition(): ChatResult {
        return Success(Unit)
    }

    /**
     * Passes every argument through unchanged and returns whatever the members listener returns.
     */
    override suspend fun onQueryMembersResult(
        result: ChatResult,
        query: String,
        id: String,
        offset: Int,
        limit: Int,
        filter: FilterObject,
        sort: QuerySorter<Member>,
        members: List<Member>,
    ): ChatResult = queryMembersListener.onQueryMembersResult(result, query, id, offset, limit, filter, sort, members)

    override suspend fun onQueryChannelsResult(
        result: ChatResult,
        request: QueryChannelsRequest2,
    ) {
        // no-op
    }

    override suspend fun onGetRepliesPrecondition(id: String, offset: Int): ChatResult {
        return Success(Unit)
    }

    /**
     * Deleting a reaction uses one listener for both phases, through different methods, and
     * returns its result as this hook's result.
     */
    override suspend fun onDeleteReactionRequest(cid: String, messageId: String, type: String, user: User): ChatResult {
        return deleteReactionListener.onDeleteReactionWithResult(cid, messageId, type, user)
    }

    override suspend fun onQueryChannelRequest(cid: String, messageId: String, request: QueryChannelRequest) {
        // no-op
    }

    override suspend fun onDeleteReactionResult(cid: String, messageId: String, type: String, user: User, result: ChatResult): ChatResult {
        return deleteReactionListener.onDeleteReactionResult(cid, messageId, type, user, result)
    }

    override suspend fun onGetRepliesMorePrecondition(cid: String, messageId: String, first: Int): ChatResult {
        return Success(Unit)
    }

    /**
     * Sending a reaction follows the same pattern as deleting one, using the send-reaction
     * listener for both phases.
     */
    override suspend fun onSendReactionRequest(cid: String, reaction: Reaction, enforceUnique: Boolean, user: User): ChatResult {
        return sendReactionListener.onSendReaction(cid, reaction, enforceUnique, user)
    }

    override suspend fun onSendReactionResult(cid: String, reaction: Reaction, enforceUnique: Boolean, user: User, result: ChatResult): ChatResult {
        return sendReactionListener.onSendReactionResult(cid, reaction, enforceUnique, user, result)
    }

    override suspend fun onGetRepliesMoreRequest(cid: String, messageId: String, offset: Int) {
        // no-op
    }

    override suspend fun onGetRepliesRequest(cid: String, offset: Int) {
        // no-op
    }

    override suspend fun onQueryChannelPrecondition(cid: String, id: String, request: QueryChannelRequest): ChatResult {
        return Success(Unit)
    }

    /**
     * Only the channel query result is handled; the request hook does nothing and the precondition
     * always succeeds.
     */
    override suspend fun onQueryChannelResult(result: ChatResult, cid: String, id: String, request: QueryChannelRequest): ChatResult {
        return queryChannelListener.onQueryChannelSyncResult(result, cid, id, request)
    }

    override suspend fun onQueryChannelsRequest(request: QueryChannelsRequest2) {
        // no-op
    }

    override suspend fun onAttachmentSendRequest(cid: String, messageId: String, attachment: Message): ChatResult {
        return sendAttachmentListener.sendAttachment(cid, messageId, attachment)
    }

    override suspend fun onSendMessageResult(result: ChatResult, cid: String, messageId: String, message: Message): ChatResult {
        return sendMessageListener.onSendMessageSyncResult(result, cid, messageId, message)
    }

    override suspend fun onMessageEditResult(message: Message, result: ChatResult) {
        // On success, the returned message replaces the local one with its sync status set to
        // COMPLETED. On failure, updateFailedMessage builds the failed version from the local
        // message and the error. Either way, the edit listener gets exactly one update.
        val updateMessage = when (result) {
            is Success -> (result.value as Message).copy(syncStatus = SyncStatus.COMPLETED)
            is Failure -> updateFailedMessage(message, result.value)
        }

        editMessageListener.onEditMessage(updateMessage)
    }

    override suspend fun onMessageEditRequest(message: Message) {
        val listener = editMessageListener
        // Network availability is read at request time through the listener's state provider,
        // which must be a ClientStateProvider or the cast throws; the message passed on reflects
        // that online state.
        val isOnline = (listener.stateProvider as ClientStateProvider).clientState.isNetworkAvailable()
        listener.onEditMessage(updateMessageOnlineState(message, isOnline))
    }

    override suspend fun onCreateChannelRequest(cid: String, channelId: String, memberIds: List<String>, extraData: Map<String, Any?>, user: User): ChatResult {
        return createChannelListener.onCreateChannel(cid, channelId, memberIds, extraData, user)
    }

    override suspend fun onCreateChannelResult(cid: String, channelId: String, memberIds: List<String>, result: ChatResult): ChatResult {
        return createChannelListener.onCreateChannelSync(cid, channelId, memberIds, result)
    }

    override suspend fun onShuffleGiphyResult(id: String, result: ChatResult): ChatResult {
        return shuffleGiphyListener.onSendGiphy(id, result)
    }

    /**
     * Typing events are never blocked: the precondition always succeeds, and the request and
     * result hooks ignore their arguments.
     */
    override fun onTypingEventPrecondition(
        eventType: String,
        channelType: String,
        channelId: String,
        extraData: Map<String, Any?>,
        eventTime: Date,
    ): ChatResult {
        return Success(Unit)
    }

    override fun onTypingEventRequest(
        eventType: String,
        channelType: String,
        channelId: String,
        extraData: Map<String, Any?>,
        eventTime: Date,
    ) {}

    override fun onChannelResult(cid: String, result: ChatResult) {}

    override fun onTypingEventResult(
        result: ChatResult,
        eventType: String,
        channelType: String,
        channelId: String,
        extraData: Map<String, Any?>,
        eventTime: Date,
    ) {}

    override fun onUserSet(user: User) {}

    override fun onChannelActionPrecondition(channelType: String, channelId: String): ChatResult {
        return Success(Unit)
    }

    /**
     * Provides no dependencies; every lookup returns null, whatever class is asked for.
     */
    override fun <T : Any> resolveDependency(klass: KClass<T>): T? {
        return null
    }

    /**
     * Both first-page and further reply results go to the same thread listener; only the result is
     * passed on, so ids, limits and offsets are dropped.
     */
    override suspend fun onGetRepliesResult(result: ChatResult, messageId: String, limit: Int) {
        threadQueryListener.onRepliesResult(result)
    }

    override suspend fun onGetRepliesMoreResult(result: ChatResult, cid: String, id: String, offset: Int) {
        threadQueryListener.onRepliesResult(result)
    }

    override suspend fun onDeleteMessageResult(id: String, result: ChatResult): ChatResult {
        return deleteMessageListener.onDeleteMessageResult(id, result)
    }

    /**
     * These expression bodies return what the delete listener returns; the precondition is
     * answered by its muted-channel check.
     */
    override suspend fun onDeleteMessageRequest(id: String) =
        deleteMessageListener.onDeleteMessage(id)

    override suspend fun onDeleteMessagePrecondition(id: String) =
        deleteMessageListener.onDeleteMessageOnMutedChannel(id)

    /**
     * On success, the returned message is inserted into the store with the flag true and the
     * method returns. On failure, only an error is logged, and the message text is built only when
     * ERROR is loggable for the logger's tag. Nothing is returned in either case.
     */
    override suspend fun onGetMessageResult(cid: String, result: ChatResult) {
        val listener = getMessageListener
        if (result is Success) {
            (listener.messageStore as MessageStore).insertMessage(result.value as Message, true)
            return
        }
        if (result is Failure) {
            val error = result.value
            val logger = listener.logger as ScopedLogger
            val validator = logger.validator
            val tag = logger.tag
            val priority = LogPriority.ERROR
            if (validator.isLoggable(priority, tag)) {
                logger.delegate.log(
                    priority,
                    tag,
                    "[onGetMessageResult] Could not insert the message into the database. The API call had failed with: ${error.message}",
                    null,
                )
            }
        }
    }
}
