// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.livedata

import androidx.lifecycle.LiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.MainThreadCall
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.livedata.controller.ChannelController

class ChatDomain private constructor(private val client: ChatClient) {

  val user: LiveData<User?>
    get() = io.getstream.chat.android.offline.ChatDomain.instance().user

  /** Fails when the channel does not exist. */
  fun getChannelController(cid: String): Call<ChannelController> = MainThreadCall {
    val channel = client.store.channel(cid)
    if (channel.isSuccess) {
      io.getstream.chat.android.client.utils.Result.success(ChannelController(cid, client))
    } else {
      io.getstream.chat.android.client.utils.Result.error(channel.error())
    }
  }

  companion object {
    private val instance by lazy { ChatDomain(ChatClient.instance()) }

    @JvmStatic
    fun instance(): ChatDomain = instance
  }
}
