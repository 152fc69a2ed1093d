package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessagesState
import io.getstream.chat.android.models.TypingEvent
import io.getstream.chat.android.models.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

import java.util.Date

/**
 * Holds one channel's state as flows. Every derived StateFlow below starts eagerly in scope, so
 * each stays current even with no collectors.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChannelStateHolder2(
    val channelType: String, // non-null channel type
    val channelId: String, // non-null channel id
    scope: CoroutineScope,
    val userFlow: StateFlow<User?>,
    latestUsers: StateFlow<Map<String, User>>,
) : ChannelOwner {
    var lastReadDate: Date? = null

    var lastSyncedDate: Date? = null

    var hasLoaded: Boolean = false

    /** The channel CID (channelType:channelId) */
    val cid: String = "$channelType:$channelId"

    var messages: MutableStateFlow<Map<String, Message>>? = MutableStateFlow(emptyMap())

    var seenIds: LinkedHashSet<String> = LinkedHashSet()

    var typing: MutableStateFlow<TypingEvent>? = MutableStateFlow(TypingEvent(channelId, emptyList()))

    var typingUsers: MutableStateFlow<Map<String, User>>? = MutableStateFlow(emptyMap())

    val reads1: MutableStateFlow<Map<String, ChannelUserRead>> = MutableStateFlow(emptyMap())

    /**
     * Aliases reads1, so writes through reads reach channelReadFlow and currentUserRead, which
     * read reads1.
     */
    var reads: MutableStateFlow<Map<String, ChannelUserRead>>? = reads1

    var members: MutableStateFlow<Map<String, Member>>? = MutableStateFlow(emptyMap())

    var pinnedMessages: MutableStateFlow<Map<String, Message>>? = MutableStateFlow(emptyMap())

    var watchers: MutableStateFlow<Map<String, User>>? = MutableStateFlow(emptyMap())

    var watcherCount: MutableStateFlow<Int>? = MutableStateFlow(0)

    var loading: MutableStateFlow<Boolean>? = MutableStateFlow(true)

    var loadingMore: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    var online: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    var hidden: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    var canLoadMore: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    var channelInfo: MutableStateFlow<ChannelData?>? = MutableStateFlow(null)

    var highlightedMessage: MutableStateFlow<Message?>? = MutableStateFlow(null)

    var pins: MutableStateFlow<Map<String, Message>>? = MutableStateFlow(mutableMapOf())

    var unread: MutableStateFlow<Int>? = MutableStateFlow(0)

    var frozen: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    var archived: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    var pinned: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    var lastMessage: MutableStateFlow<Message?>? = MutableStateFlow(null)

    var config: MutableStateFlow<Config>? = MutableStateFlow(Config())

    /**
     * hidden is non-null at construction, so the !! succeeds. This keeps the flow instance current
     * at this point, even if hidden is later reassigned.
     */
    val hiddenState: StateFlow<Boolean> = hidden!!

    init {
        canLoadMore!!
    }

    val onlineState: StateFlow<Boolean> = online!!

    val archivedState: StateFlow<Boolean> = archived!!

    val pinnedState: StateFlow<Boolean> = pinned!!

    val loadingMoreState: StateFlow<Boolean> = loadingMore!!

    val loadingState: StateFlow<Boolean> = loading!!

    val cachedLatestMessages: MutableStateFlow<Map<String, Message>> = MutableStateFlow(emptyMap())

    /**
     * Each message gets the newest known copy of its author. It keeps its own user when
     * latestUsers has no entry for that id.
     */
    val messageMap: StateFlow<List<Message>> = combine(messages!!, latestUsers) { messageById, users ->
        messageById.values.map { message -> message.copy(user = users[message.user.id] ?: message.user) }
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Shadowed messages are shown only to their own author. With no signed-in user, every shadowed
     * message is dropped.
     */
    val userRead: StateFlow<List<Message>> = combine(messageMap, userFlow) { list, user ->
        list.filter { !it.shadowed || it.user.id == user?.id }
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Starts as NoQueryActive. After that it is Loading while onlineState is true,
     * OfflineNoResults for an empty list, and Result otherwise.
     */
    val engagement: StateFlow<MessagesState> = combine(onlineState, userRead) { isLoading, list ->
        when {
            isLoading -> MessagesState.Loading
            list.isEmpty() -> MessagesState.OfflineNoResults
            else -> MessagesState.Result(list)
        }
    }.stateIn(scope, SharingStarted.Eagerly, MessagesState.NoQueryActive)

    /**
     * associateBy keeps the last message for a repeated id. mapLatest drops an unfinished
     * transform when a newer list arrives.
     */
    val latestMessages: StateFlow<Map<String, Message>> = messageMap
        .mapLatest { list -> list.associateBy { it.id } }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    val newerMessages: StateFlow<List<Message>> = latestMessages
        .mapLatest { it.values.toList() }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    init {
        highlightedMessage!!
    }

    val pinsState: StateFlow<Map<String, Message>> = pins!!

    val configState: StateFlow<Config> = config!!

    init {
        // Started eagerly; the resulting state is not kept
        combine(pinnedMessages!!.map { it.values.toList() }, userFlow) { list, user ->
            list.filter { !it.shadowed || it.user.id == user?.id }
        }.stateIn(scope, SharingStarted.Eagerly, emptyList())
    }

    val watcherCountState: StateFlow<Int> = watcherCount!!

    /**
     * A watcher is replaced by the latestUsers entry with the same id when one exists.
     */
    val watcherList: StateFlow<List<User>> = combine(watchers!!, latestUsers) { watcherById, users ->
        watcherById.mapValues { (id, user) -> users[id] ?: user }
    }.map { it.values.toList() }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    val typingState: StateFlow<TypingEvent> = typing!!

    val channelReadFlow: StateFlow<List<ChannelUserRead>> = reads1
        .map { it.values.toList() }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Null when no user is signed in or the reads hold no entry for that user.
     */
    val currentUserRead: StateFlow<ChannelUserRead?> = combine(reads1, userFlow) { readById, user ->
        user?.let { readById[it.id] }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    init {
        // Started eagerly; the resulting state is not kept
        currentUserRead
            .mapLatest { it?.lastRead }
            .stateIn(scope, SharingStarted.Eagerly, null)
    }

    /**
     * Zero when the current user has no read entry.
     */
    val readCount: StateFlow<Int> = currentUserRead
        .mapLatest { it?.unreadMessages ?: 0 }
        .stateIn(scope, SharingStarted.Eagerly, 0)

    val memberList: StateFlow<List<Member>> = combine(members!!, latestUsers) { memberById, users ->
        memberById.mapValues { (_, member) -> member.copy(user = users[member.userId] ?: member.user) }
    }.map { it.values.toList() }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    val unreadState: StateFlow<Int> = unread!!

    /**
     * filterNotNull holds the placeholder ChannelData(channelId, channelType) until channelInfo
     * gets a non-null value.
     */
    val channelData: StateFlow<ChannelData> = combine(channelInfo!!.filterNotNull(), latestUsers) { data, users ->
        data.copy(createdBy = users[data.createdBy.id] ?: data.createdBy)
    }.stateIn(scope, SharingStarted.Eagerly, ChannelData(channelId, channelType))

    val frozenState: StateFlow<Boolean> = frozen!!

    val lastMessageState: StateFlow<Message?> = lastMessage!!

    /**
     * Passes every other known watcher and the count i to setWatchers, which merges them into the
     * current map.
     */
    fun addWatcher(user: User, i: Int) {
        val x = this.watchers
        if (x != null) {
            val watchers2 = (x.value - user.id).values.toList()
            setWatchers(i, watchers2)
        }
    }

    /**
     * Does nothing with no signed-in user. With no read entry, one is built from the user.
     * Example: 3 unread becomes 4, and lastRead is kept.
     */
    fun incrementUnreadCount(message: Message) {
        val user = userFlow.value
        if (user != null) {
            val current = currentUserRead.value ?: ChannelUserRead(user)
            val read = current.copy(user, current.lastRead, current.unreadMessages + 1, message.createdAt)
            val readsFlow = this.reads
            if (readsFlow != null) {
                readsFlow.value = readsFlow.value + (user.id to read)
            }
        }
    }

    /**
     * Replaces the whole map rather than merging. For a repeated id the last message wins.
     */
    fun setMessages(messages: List<Message>) {
        val messagesFlow = this.messages ?: return
        val msgMap = messages.associateBy { it.id }
        messagesFlow.value = msgMap
    }

    /**
     * frozenState's value is passed as the inside-search flag, both here and in the copy below.
     */
    fun toChannel(): Channel {
        val insideSearch = frozenState.value
        val channel = channelData.value.toChannel(
            newerMessages.value,
            cachedLatestMessages.value.values.toList(),
            memberList.value,
            reads1.value.values.toList(),
            watcherList.value,
            watcherCountState.value,
            insideSearch
        )
        return channel.copy(
            config = configState.value,
            unreadCount = readCount.value,
            hidden = hiddenState.value,
            cachedLatestMessages = cachedLatestMessages.value.values.toList(),
            isInsideSearch = insideSearch
        )
    }

    /**
     * Merges by userId: members absent from the list stay, and a repeated userId is replaced.
     */
    fun setMembers(members: List<Member>) {
        val memberMap = members.associateBy { it.userId }
        val membersFlow = this.members
        if (membersFlow != null) {
            membersFlow.value = membersFlow.value + memberMap
        }
    }

    fun setReads(reads: List<ChannelUserRead>) {
        val user = userFlow.value
        var currentRead = currentUserRead.value
        val lastRead = currentRead?.lastRead

        val userId = user?.id
        val incomingRead: ChannelUserRead? = if (userId != null) {
            reads.firstOrNull { it.user.id == userId }
        } else {
            null
        }

        if (incomingRead != null) {
            // Example: current lastRead 1000 ms. Incoming 996 replaces it (996 + 5 ≥ 1000);
            // incoming 994 does not. An incoming null lastRead never replaces it.
            if (currentRead != null && lastRead != null) {
                val incomingLastRead = incomingRead.lastRead
                // The incoming read replaces the current one unless it is more than 5 ms older
                if (incomingLastRead != null && incomingLastRead.time + 5 >= lastRead.time) {
                    currentRead = incomingRead
                }
            } else {
                currentRead = incomingRead
            }
        }

        val readsFlow = this.reads
        if (readsFlow != null) {
            // currentRead is added last so it overrides the same user's entry taken from reads.
            readsFlow.value = readsFlow.value +
                reads.associateBy { it.userId } +
                listOfNotNull(currentRead).associateBy { it.userId }
        }
    }

    /**
     * Merges by id; watchers missing from the list stay. Example: count -1 with 3 known watchers
     * stores 3.
     */
    fun setWatchers(watcherCount: Int, watchers: List<User>) {
        val x = this.watchers
        if (x != null) {
            val current = x.value
            x.value = current + watchers.associateBy { it.id }
            val x2 = this.watcherCount
            if (x2 != null) {
                // A negative count falls back to the number of known watchers
                x2.value = watcherCount.takeIf { it >= 0 } ?: x.value.size
            }
        }
    }
}
