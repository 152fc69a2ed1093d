// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.MainThreadCall
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.client.utils.Result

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

  /** The current user's channels that match the request's filter, in its sort order. */
  fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>> = MainThreadCall {
    if (store.currentUser == null) {
      Result.error(ChatError("No user is connected"))
    } else {
      Result.success(store.queryChannels(request.filter, request.querySort, request.offset + request.limit).drop(request.offset))
    }
  }

  fun channel(cid: String): ChannelClient = ChannelClient(cid, store)

  /** Ends the current user's session. Nothing is kept offline here, so [flushPersistence] clears nothing more. */
  fun disconnect(flushPersistence: Boolean): Call<Unit> = MainThreadCall { store.disconnectUser() }

  /** This stand-in raises no events, so nothing is ever delivered to [listener]. */
  fun <T : ChatEvent> subscribeFor(lifecycleOwner: LifecycleOwner, listener: ChatEventListener<T>) = Unit

  companion object {
    private val instance = lazy { ChatClient() }

    /** True once [instance] has created the client. */
    @JvmStatic
    val isInitialized: Boolean
      get() = instance.isInitialized()

    @JvmStatic
    fun instance(): ChatClient = instance.value
  }
}
