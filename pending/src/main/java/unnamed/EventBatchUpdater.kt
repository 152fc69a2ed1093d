/*
 * Collects channels, messages and users from a batch of events into three maps keyed by cid,
 * message id and user id, then writes them to storage in one pass. Each add method also folds the
 * item's users into userMap but never replaces a user already there. addMessageToChannel also
 * rebuilds the cached channel's message list, lastMessageAt and the current user's unread count.
 * execute is meant to run last, after all adds.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

class EventBatchUpdater(
    val batchId: Int,
    val currentUserId: String?,
    val repository: QuizStateHolder,
    val storage: ChatRepository2,
    val channelMap: LinkedHashMap<String, Channel>,
    val messageMap: LinkedHashMap<String, Message>,
    val userMap: LinkedHashMap<String, User>,
) {
    private val logger by lazyTaggedLogger("Chat:EventBatchUpdate")

    fun addChannel(channel: Channel) {
        logger.v {
            val messages = channel.messages
            val latestMessage = if (messages.size >= 2) {
                val first = messages.first()
                val last = messages.last()
                val lastDate = last.createdAt ?: last.createdLocallyAt
                val firstDate = first.createdAt ?: first.createdLocallyAt
                // Only the two ends of the list are compared; the later one wins
                if (lastDate != null && (firstDate == null || lastDate.after(firstDate))) last else first
            } else {
                messages.firstOrNull()
            }
            "[addChannel] id: $batchId, channel.lastMessageAt: ${channel.lastMessageAt}, " +
                "channel.latestMessageId: ${latestMessage?.id}"
        }
        addUsersIfAbsent(channel.users())
        channelMap[channel.cid] = channel
    }

    fun addMessage(message: Message) {
        addUsersIfAbsent(message.users())
        messageMap[message.id] = message
    }

    /**
     * The channel is updated only if it is already in channelMap; otherwise only the message is
     * stored. The message is appended when it matches the channel's last message id, when the
     * channel has no lastMessageAt, or when it is newer. For example, lastMessageAt 10:00 and a
     * message at 10:05 gives lastMessageAt 10:05.
     */
    fun addMessageToChannel(cid: String, message: Message, countMessageAsUnread: Boolean) {
        addMessage(message)
        val previousState = getChannel(cid) ?: return
        // A message with neither timestamp throws IllegalStateException here, after it has already
        // gone into messageMap.
        val messageCreationDate = checkNotNull(message.createdAt ?: message.createdLocallyAt) {
            "created at cant be null, be sure to set message.createdAt"
        }
        val insert = message.id == previousState.lastMessage()?.id ||
            previousState.lastMessageAt == null || messageCreationDate.after(previousState.lastMessageAt)
        // An older message leaves the channel as it was, though it is still put back through
        // addChannel.
        val updatedState = previousState.takeIf { !insert }
            ?: previousState.copy(lastMessageAt = messageCreationDate, messages = previousState.messages + message)
        addChannel(updatedState)
        val currentUser = currentUserId ?: return
        // Unread counting needs a known current user and a message that shouldNotify accepts,
        // given that user's last read date and the channel's mute state.
        if (countMessageAsUnread) {
            if (shouldNotify(
                    message = message,
                    currentUserId = currentUser,
                    lastReadDate = updatedState.read.firstOrNull { it.user.id == currentUser }?.lastMessageSeenDate,
                    isMessageMuted = repository.isMuted(updatedState.cid),
                )
            ) {
                val messageDate = message.createdAt
                val channel = updatedState.copy(
                    read = updatedState
                        .read
                        .map {
                            // Only the current user's read entry changes: one more unread message,
                            // and its seen date is set to the message's server createdAt, which
                            // may be null.
                            it.takeIf { it.user.id != currentUser } ?: it.copy(
                                unreadMessages = it.unreadMessages + 1,
                                lastMessageSeenDate = messageDate,
                            )
                        },
                )
                addChannel(channel)
            }
        }
    }

    fun addUser(newUser: User) {
        userMap[newUser.id] = newUser
    }

    /**
     * Existing entries win, so a user set with addUser is not replaced by a copy carried inside a
     * later channel or message.
     */
    fun addUsersIfAbsent(newUsers: ArrayList<User>) {
        for (user in newUsers) {
            val id = user.id
            if (id !in userMap) {
                userMap[user.id] = user
            }
        }
    }

    /**
     * Only channels with no own capabilities are looked up. Stored copies replace them whole by
     * cid, and channels missing from storage stay as they are.
     */
    suspend fun enrichChannelsWithCapabilities() {
        val cachedChannels = storage.fetchChannels(
            cIds = channelMap.values.filter { it.ownCapabilities.isEmpty() }.map { it.cid },
        )
        logger.v { "[enrichChannelsWithCapabilities] id: $batchId, cachedChannels.size: ${cachedChannels.size}" }
        channelMap.putAll(
            cachedChannels.associateBy(Channel::cid),
        )
    }

    /**
     * Capabilities are merged into channelMap before channels are synced. Channels and messages
     * are resolved against userMap after the current user has been removed from it.
     */
    suspend fun execute() {
        currentUserId?.let {
            // Exclude the current user from the users to be synced
            userMap.remove(it)
        }
        enrichChannelsWithCapabilities()
        logger.v { "[execute] id: $batchId, channelMap.size: ${channelMap.size}" }
        storage.userStore.syncUsers(userMap.values.toList())
        storage.syncChannels(
            channels = channelMap.values.resolveChannelUsers(userMap),
        )
        storage.syncMessages(
            messages = messageMap.values.toList().resolveUsersInMessages(userMap),
            cache = true,
        )
    }

    fun getChannel(cId: String): Channel? {
        return channelMap[cId]
    }
}
