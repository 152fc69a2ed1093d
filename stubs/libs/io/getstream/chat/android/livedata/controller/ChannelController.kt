// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.livedata.controller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.StoreLiveData
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.offline.model.ChannelData

class ChannelController internal constructor(
    private val cid: String,
    private val client: ChatClient,
) {

  val channelType: String = cid.substringBefore(':')

  val members: LiveData<List<Member>> =
      StoreLiveData(client.store) { client.store.channel(cid).takeIf { it.isSuccess }?.data()?.members.orEmpty() }

  val offlineChannelData: LiveData<ChannelData> = MutableLiveData(ChannelData(cid.substringAfter(':')))

  /** Throws when the channel no longer exists or no user is connected. */
  fun toChannel(): Channel = client.store.channel(cid).data()
}
