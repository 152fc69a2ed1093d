// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.pinned.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.StoreLiveData
import io.getstream.chat.android.client.models.Message

/** The pinned, undeleted messages of channel [cid], newest first. */
class PinnedMessageListViewModel(
    cid: String,
    client: ChatClient = ChatClient.instance(),
) : ViewModel() {

  internal val messages: LiveData<List<Message>> = StoreLiveData(client.store) {
    client.store.channel(cid).takeIf { it.isSuccess }?.data()?.messages.orEmpty()
        .filter { it.pinned && it.deletedAt == null }
        .asReversed()
  }
}
