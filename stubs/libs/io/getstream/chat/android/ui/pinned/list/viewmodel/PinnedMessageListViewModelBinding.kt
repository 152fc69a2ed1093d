// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.pinned.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.pinned.list.PinnedMessageListView

object PinnedMessageListViewModelBinding {

  @JvmStatic
  fun bind(viewModel: PinnedMessageListViewModel, view: PinnedMessageListView, lifecycleOwner: LifecycleOwner) {
    viewModel.messages.observe(lifecycleOwner, view::setMessages)
  }
}
