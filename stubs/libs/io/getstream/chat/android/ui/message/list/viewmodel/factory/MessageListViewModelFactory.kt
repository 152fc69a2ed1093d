// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel

/** Builds the header, message list and message input view models of channel [cid]. */
class MessageListViewModelFactory(
    private val cid: String,
    private val messageId: String? = null,
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      when (modelClass) {
        MessageListHeaderViewModel::class.java -> MessageListHeaderViewModel(cid)
        MessageListViewModel::class.java -> MessageListViewModel(cid, messageId)
        MessageInputViewModel::class.java -> MessageInputViewModel(cid)
        else -> throw IllegalArgumentException("MessageListViewModelFactory cannot create $modelClass")
      } as T
}
