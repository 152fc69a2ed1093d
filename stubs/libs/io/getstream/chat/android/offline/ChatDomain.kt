// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.offline

import androidx.lifecycle.LiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.StoreLiveData
import io.getstream.chat.android.client.models.User

class ChatDomain private constructor(client: ChatClient) {

  val user: LiveData<User?> = StoreLiveData(client.store) { client.currentUser }

  companion object {
    private val instance by lazy { ChatDomain(ChatClient.instance()) }

    @JvmStatic
    fun instance(): ChatDomain = instance
  }
}
