// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.pinned.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PinnedMessageListViewModelFactory(private val cid: String) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    require(modelClass == PinnedMessageListViewModel::class.java) { "PinnedMessageListViewModelFactory cannot create $modelClass" }
    return PinnedMessageListViewModel(cid) as T
  }
}
