// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.channel.list.ChannelListView

object ChannelListViewModelBinding {

  @JvmStatic
  fun bind(viewModel: ChannelListViewModel, view: ChannelListView, lifecycleOwner: LifecycleOwner) {
    viewModel.channels.observe(lifecycleOwner, view::setChannels)
  }
}
