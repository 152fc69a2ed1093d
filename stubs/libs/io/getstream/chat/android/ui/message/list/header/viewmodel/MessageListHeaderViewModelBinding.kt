// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.list.header.viewmodel

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView

/**
 * Shows the channel's name (or the other members' names) as title. The subtitle lists the members,
 * or the parent message's text while a thread is open.
 */
fun MessageListHeaderViewModel.bindView(view: MessageListHeaderView, lifecycleOwner: LifecycleOwner) {
  val update = {
    val channel = channel.value
    val meId = ChatClient.instance().currentUser?.id
    val others = channel?.members.orEmpty().map { it.user }.filter { it.id != meId }
    view.setTitle(channel?.name?.ifEmpty { null } ?: others.joinToString(", ") { it.name })
    others.firstOrNull()?.let(view::setAvatarUser)
    view.setSubtitle(activeThread.value?.text ?: channel?.members.orEmpty().joinToString(", ") { it.user.name })
  }
  channel.observe(lifecycleOwner) { update() }
  activeThread.observe(lifecycleOwner) { update() }
}
