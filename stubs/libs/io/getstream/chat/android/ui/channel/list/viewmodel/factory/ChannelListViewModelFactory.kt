// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.channel.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel

class ChannelListViewModelFactory(
    private val filter: FilterObject,
    private val sort: QuerySort<Channel>,
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    require(modelClass == ChannelListViewModel::class.java) { "ChannelListViewModelFactory cannot create $modelClass" }
    return ChannelListViewModel(filter, sort) as T
  }
}
