// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.channel

import io.getstream.chat.android.client.ChatStore
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.MainThreadCall
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

class ChannelClient internal constructor(
    private val cid: String,
    private val store: ChatStore,
) {

  fun addMembers(vararg memberIds: String): Call<Channel> =
      MainThreadCall { store.addMembers(cid, memberIds.toList()) }

  fun removeMembers(vararg memberIds: String): Call<Channel> =
      MainThreadCall { store.removeMembers(cid, memberIds.toList()) }

  /**
   * Hides [targetId]'s later messages in this channel from everyone else. The ban has no expiry
   * here; [reason] and [timeout] are not kept.
   */
  fun shadowBanUser(targetId: String, reason: String?, timeout: Int?): Call<Unit> =
      MainThreadCall { store.setShadowBanned(cid, targetId, true) }

  fun removeShadowBan(targetId: String): Call<Unit> =
      MainThreadCall { store.setShadowBanned(cid, targetId, false) }

  /** Merges [extraData] into the channel's data and, when given, posts [message] as a system message. */
  fun update(message: Message?, extraData: Map<String, Any>): Call<Channel> =
      MainThreadCall { store.updateChannel(cid, message, extraData) }

  /** Adds this channel to the current user's channel mutes. */
  fun mute(): Call<Unit> = MainThreadCall { store.setChannelMuted(cid, true) }

  fun unmute(): Call<Unit> = MainThreadCall { store.setChannelMuted(cid, false) }

  /** Removes the channel and its messages for everyone. */
  fun delete(): Call<Channel> = MainThreadCall { store.deleteChannel(cid) }
}
