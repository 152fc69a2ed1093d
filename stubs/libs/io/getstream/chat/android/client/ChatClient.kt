// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.MainThreadCall
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.token.TokenProvider

/** A chat client whose users, channels and messages live in this process only. */
class ChatClient private constructor() {

  internal val store = ChatStore()

  val currentUser: User?
    get() = store.currentUser

  val currentToken: String?
    get() = store.currentToken

  fun connectUser(user: User, tokenProvider: TokenProvider): Call<ConnectionData> =
      MainThreadCall { store.connectUser(user, tokenProvider.loadToken()) }

  fun queryUsers(query: QueryUsersRequest): Call<List<User>> =
      MainThreadCall { store.queryUsers(query.filter, query.offset, query.limit) }

  fun createChannel(
      channelType: String,
      channelId: String,
      memberIds: List<String>,
      extraData: Map<String, Any>,
  ): Call<Channel> = MainThreadCall { store.createChannel(channelType, channelId, memberIds, extraData) }

  fun channel(cid: String): ChannelClient = ChannelClient(cid, store)

  /** This stand-in raises no events, so nothing is ever delivered to [listener]. */
  fun <T : ChatEvent> subscribeFor(lifecycleOwner: LifecycleOwner, listener: ChatEventListener<T>) = Unit

  companion object {
    private val instance by lazy { ChatClient() }

    @JvmStatic
    fun instance(): ChatClient = instance
  }
}
