// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client

import com.google.gson.JsonParser
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.errors.ChatNetworkError
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ChannelMute
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.models.FilterObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The users, channels and messages of this process, kept in memory in place of the chat server.
 * At each connect the chat service's users are read from it (the stand-in server in stubs/server
 * answers); channels and messages live here only. Every change is reported to the registered listeners.
 */
internal class ChatStore {

  private class ChannelRecord(val type: String, val id: String, val createdAt: Date) {
    val cid = "$type:$id"
    val memberIds = LinkedHashSet<String>()
    val extraData = LinkedHashMap<String, Any>()
    val messages = ArrayList<Message>()
    val lastRead = HashMap<String, Date>()
    val shadowBanned = HashSet<String>()
    var createdById: String? = null
  }

  private val users = LinkedHashMap<String, User>()
  private val channels = LinkedHashMap<String, ChannelRecord>()
  private val flags = ArrayList<Flag>()
  private val listeners = CopyOnWriteArrayList<() -> Unit>()

  @Volatile var currentUser: User? = null
    private set

  @Volatile var currentToken: String? = null
    private set

  /** The read of the chat service's users that the last connect started. */
  @Volatile private var usersRead: Thread? = null

  fun addListener(listener: () -> Unit) {
    listeners += listener
  }

  fun removeListener(listener: () -> Unit) {
    listeners -= listener
  }

  private fun changed() = listeners.forEach { it() }

  fun connectUser(user: User, token: String): Result<ConnectionData> {
    if (token.isBlank()) return Result.error(ChatError("The token is empty"))
    synchronized(this) {
      users[user.id] = user.copy()
      currentUser = user.copy()
      currentToken = token
    }
    changed()
    usersRead = readUsers(token)
    return Result.success(ConnectionData(user.copy(), UUID.randomUUID().toString()))
  }

  /**
   * Reads the chat service's users with [token], off the calling thread, and keeps those not known here yet;
   * nothing changes when the service can't be reached or refuses the token.
   */
  private fun readUsers(token: String) = thread(isDaemon = true, name = "chat-users") {
    val read = try {
      val connection = URL("https://chat.stream-io-api.com/users").openConnection() as HttpURLConnection
      try {
        connection.setRequestProperty("Authorization", token)
        if (connection.responseCode != HttpURLConnection.HTTP_OK) return@thread
        JsonParser.parseString(connection.inputStream.reader().use { it.readText() }).asJsonObject.getAsJsonArray("users")
      } finally {
        connection.disconnect()
      }
    } catch (e: IOException) {
      return@thread
    }
    synchronized(this) {
      read.map { it.asJsonObject }.forEach { user ->
        val id = user.get("id").asString
        val image = user.get("image")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        users.putIfAbsent(id, User(id = id, name = user.get("name").asString, image = image))
      }
    }
    changed()
  }

  fun disconnectUser(): Result<Unit> {
    synchronized(this) {
      currentUser = null
      currentToken = null
    }
    changed()
    return Result.success(Unit)
  }

  private fun me(): User? = currentUser

  /** Members not known yet may be among the users the connect is still reading: waits for that read (at most 30 s). */
  private fun awaitUsers(memberIds: List<String>) {
    if (synchronized(this) { memberIds.any { it !in users } }) usersRead?.join(30_000)
  }

  fun queryUsers(filter: FilterObject, offset: Int, limit: Int): Result<List<User>> = synchronized(this) {
    if (me() == null) return notConnected()
    Result.success(users.values.filter { user -> filter.matches { userField(user, it) } }.drop(offset).take(limit))
  }

  /** Users other than the current one with a name word starting with [term], ordered by name. */
  fun searchUsersByName(term: String, offset: Int, limit: Int): Result<List<User>> = synchronized(this) {
    val meId = me()?.id ?: return notConnected()
    Result.success(users.values
        .filter { it.id != meId }
        .filter { user -> term.isEmpty() || user.name.split(' ').any { it.startsWith(term, ignoreCase = true) } }
        .sortedBy { it.name }
        .drop(offset)
        .take(limit))
  }

  fun createChannel(
      type: String,
      id: String,
      memberIds: List<String>,
      extraData: Map<String, Any>,
  ): Result<Channel> {
    val me = me() ?: return notConnected()
    awaitUsers(memberIds)
    val result = synchronized(this) {
      val unknown = memberIds.filter { it !in users }
      if (unknown.isNotEmpty()) {
        return Result.error(ChatNetworkError(ChatNetworkError.CODE_INPUT, "Unknown users: $unknown"))
      }
      // An empty id names the one channel these members share.
      val channelId = id.ifEmpty { "!members-" + memberIds.toSortedSet().joinToString(",").hashCode().toUInt() }
      val record = channels.getOrPut("$type:$channelId") {
        ChannelRecord(type, channelId, Date()).also {
          it.createdById = me.id
          it.memberIds += memberIds
          it.extraData += extraData
        }
      }
      Result.success(snapshot(record, me.id))
    }
    changed()
    return result
  }

  fun addMembers(cid: String, memberIds: List<String>): Result<Channel> {
    val me = me() ?: return notConnected()
    awaitUsers(memberIds)
    val result = synchronized(this) {
      val record = channels[cid] ?: return notFound(cid)
      val unknown = memberIds.filter { it !in users }
      if (unknown.isNotEmpty()) {
        return Result.error(ChatNetworkError(ChatNetworkError.CODE_INPUT, "Unknown users: $unknown"))
      }
      record.memberIds += memberIds
      Result.success(snapshot(record, me.id))
    }
    changed()
    return result
  }

  fun removeMembers(cid: String, memberIds: List<String>): Result<Channel> {
    val me = me() ?: return notConnected()
    val result = synchronized(this) {
      val record = channels[cid] ?: return notFound(cid)
      record.memberIds -= memberIds.toSet()
      Result.success(snapshot(record, me.id))
    }
    changed()
    return result
  }

  fun setShadowBanned(cid: String, userId: String, banned: Boolean): Result<Unit> {
    if (me() == null) return notConnected()
    synchronized(this) {
      val record = channels[cid] ?: return notFound(cid)
      if (banned) record.shadowBanned += userId else record.shadowBanned -= userId
    }
    changed()
    return Result.success(Unit)
  }

  fun updateChannel(cid: String, message: Message?, extraData: Map<String, Any>): Result<Channel> {
    val me = me() ?: return notConnected()
    val result = synchronized(this) {
      val record = channels[cid] ?: return notFound(cid)
      record.extraData += extraData
      if (message != null) {
        record.messages += message.copy(
            id = message.id.ifEmpty { UUID.randomUUID().toString() },
            cid = cid,
            user = me,
            createdAt = Date(),
            type = Message.TYPE_SYSTEM,
        )
      }
      Result.success(snapshot(record, me.id))
    }
    changed()
    return result
  }

  /** Adds or drops [cid] in the current user's channel mutes. */
  fun setChannelMuted(cid: String, muted: Boolean): Result<Unit> {
    val me = me() ?: return notConnected()
    synchronized(this) {
      val record = channels[cid] ?: return notFound(cid)
      val others = me.channelMutes.filter { it.channel.cid != cid }
      val mutes = if (muted) others + ChannelMute(me.copy(channelMutes = emptyList()), snapshot(record, me.id)) else others
      val updated = me.copy(channelMutes = mutes)
      users[me.id] = updated
      currentUser = updated
    }
    changed()
    return Result.success(Unit)
  }

  /** Removes the channel with its messages; the current user must be one of its members. */
  fun deleteChannel(cid: String): Result<Channel> {
    val me = me() ?: return notConnected()
    val deleted = synchronized(this) {
      val record = channels[cid] ?: return notFound(cid)
      if (me.id !in record.memberIds) return notAllowed("${me.id} is not a member of $cid")
      channels.remove(cid)
      snapshot(record, me.id)
    }
    changed()
    return Result.success(deleted)
  }

  fun channel(cid: String): Result<Channel> = synchronized(this) {
    val me = me() ?: return notConnected()
    val record = channels[cid] ?: return notFound(cid)
    Result.success(snapshot(record, me.id))
  }

  fun queryChannels(filter: FilterObject, sort: QuerySort<Channel>, limit: Int): List<Channel> =
      synchronized(this) {
        val me = me() ?: return emptyList()
        channels.values
            .filter { record -> filter.matches { channelField(record, it) } }
            .map { snapshot(it, me.id) }
            .sortedWith(sort.comparator { channel, field -> sortField(channel, field) })
            .take(limit)
      }

  fun sendMessage(cid: String, text: String, parentId: String?): Result<Message> {
    val me = me() ?: return notConnected()
    val message = synchronized(this) {
      val record = channels[cid] ?: return notFound(cid)
      if (me.id !in record.memberIds) return notAllowed("${me.id} is not a member of $cid")
      Message(
          id = UUID.randomUUID().toString(),
          cid = cid,
          text = text,
          user = me,
          createdAt = Date(),
          parentId = parentId,
          shadowed = me.id in record.shadowBanned,
      ).also {
        record.messages += it
        record.lastRead[me.id] = it.createdAt!!
      }
    }
    changed()
    return Result.success(message)
  }

  fun updateMessage(messageId: String, change: (Message) -> Message): Result<Message> {
    if (me() == null) return notConnected()
    val updated = synchronized(this) {
      val record = channels.values.firstOrNull { r -> r.messages.any { it.id == messageId } }
          ?: return notFound(messageId)
      val index = record.messages.indexOfFirst { it.id == messageId }
      change(record.messages[index]).also { record.messages[index] = it }
    }
    changed()
    return Result.success(updated)
  }

  fun flagMessage(messageId: String): Result<Flag> {
    val me = me() ?: return notConnected()
    val flag = synchronized(this) {
      if (channels.values.none { r -> r.messages.any { it.id == messageId } }) return notFound(messageId)
      if (flags.any { it.user.id == me.id && it.targetMessageId == messageId }) {
        return Result.error(ChatNetworkError(ChatNetworkError.CODE_INPUT, "Message $messageId is already flagged"))
      }
      Flag(me, messageId, Date()).also { flags += it }
    }
    return Result.success(flag)
  }

  fun markRead(cid: String) {
    val me = me() ?: return
    synchronized(this) {
      val record = channels[cid] ?: return
      record.lastRead[me.id] = Date()
    }
    changed()
  }

  private fun snapshot(record: ChannelRecord, meId: String): Channel {
    val visible = record.messages.filter { !it.shadowed || it.user.id == meId }
    val lastRead = record.lastRead[meId]
    return Channel(
        cid = record.cid,
        name = record.extraData["name"] as? String ?: "",
        members = record.memberIds.map {
          Member(users[it] ?: User(id = it), if (it == record.createdById) CHANNEL_OWNER else CHANNEL_MEMBER)
        },
        id = record.id,
        type = record.type,
        messages = visible,
        unreadCount = visible.count {
          it.user.id != meId && it.deletedAt == null && it.parentId == null &&
              (lastRead == null || it.createdAt!!.after(lastRead))
        },
        lastMessageAt = visible.lastOrNull { it.parentId == null }?.createdAt,
    )
  }

  private fun userField(user: User, field: String): Any? =
      when (field) {
        "id" -> user.id
        "name" -> user.name
        else -> null
      }

  private fun channelField(record: ChannelRecord, field: String): Any? {
    val members = record.memberIds.mapNotNull { users[it] }
    val lastMessage = record.messages.lastOrNull { !it.shadowed && it.parentId == null }
    return when (field) {
      "type" -> record.type
      "id" -> record.id
      "cid" -> record.cid
      "members" -> record.memberIds.toList()
      "created_at" -> record.createdAt
      "last_message_at" -> lastMessage?.createdAt
      "member.user.name" -> members.map { it.name }
      "lastMessage.user.name" -> lastMessage?.user?.name
      else -> record.extraData[field]
    }
  }

  private fun sortField(channel: Channel, field: String): Any? =
      when (field) {
        "last_updated" -> channel.lastMessageAt ?: channels[channel.cid]?.createdAt
        "last_message_at" -> channel.lastMessageAt
        else -> channels[channel.cid]?.let { channelField(it, field) } as? Comparable<*>
      }

  private fun <T : Any> notConnected(): Result<T> = Result.error(ChatError("No user is connected"))

  private fun <T : Any> notFound(what: String): Result<T> =
      Result.error(ChatNetworkError(ChatNetworkError.CODE_NOT_FOUND, "$what does not exist"))

  private fun <T : Any> notAllowed(why: String): Result<T> =
      Result.error(ChatNetworkError(ChatNetworkError.CODE_NOT_ALLOWED, why))

  private companion object {
    const val CHANNEL_MEMBER = "channel_member"
    const val CHANNEL_OWNER = "owner"
  }
}
