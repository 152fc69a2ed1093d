// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.StoreLiveData
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.models.FilterObject

/** The current user's channels that match [filter], in [sort] order. */
class ChannelListViewModel(
    filter: FilterObject,
    sort: QuerySort<Channel> = DEFAULT_SORT,
    limit: Int = 30,
    client: ChatClient = ChatClient.instance(),
) : ViewModel() {

  internal val channels: LiveData<List<Channel>> =
      StoreLiveData(client.store) { client.store.queryChannels(filter, sort, limit) }

  companion object {
    /** Most recently active first: by last message, or by creation for channels without one. */
    @JvmField
    val DEFAULT_SORT: QuerySort<Channel> = QuerySort<Channel>().desc("last_updated")
  }
}
