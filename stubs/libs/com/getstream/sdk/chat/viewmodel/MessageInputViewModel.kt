// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package com.getstream.sdk.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.StoreLiveData
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message

/** Sends and edits the current user's messages in one channel, as replies while a thread is active. */
class MessageInputViewModel(
    private val cid: String,
    private val client: ChatClient = ChatClient.instance(),
) : ViewModel() {

  private var activeThread: Message? = null

  internal val members: LiveData<List<Member>> =
      StoreLiveData(client.store) { client.store.channel(cid).takeIf { it.isSuccess }?.data()?.members.orEmpty() }

  internal val messageToEdit = MutableLiveData<Message?>()

  fun setActiveThread(parentMessage: Message) {
    activeThread = parentMessage
  }

  fun resetThread() {
    activeThread = null
  }

  fun postMessageToEdit(message: Message) {
    messageToEdit.postValue(message)
  }

  internal fun sendMessage(text: String) {
    client.store.sendMessage(cid, text, activeThread?.id)
  }

  internal fun editMessage(message: Message, text: String) {
    messageToEdit.value = null
    client.store.updateMessage(message.id) { it.copy(text = text) }
  }
}
