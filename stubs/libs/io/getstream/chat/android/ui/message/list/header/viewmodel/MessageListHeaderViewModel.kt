// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.list.header.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.StoreLiveData
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

class MessageListHeaderViewModel(
    cid: String,
    client: ChatClient = ChatClient.instance(),
) : ViewModel() {

  internal val channel: LiveData<Channel?> =
      StoreLiveData(client.store) { client.store.channel(cid).takeIf { it.isSuccess }?.data() }

  internal val activeThread = MutableLiveData<Message?>(null)

  fun setActiveThread(message: Message) {
    activeThread.value = message
  }

  fun resetThread() {
    activeThread.value = null
  }
}
