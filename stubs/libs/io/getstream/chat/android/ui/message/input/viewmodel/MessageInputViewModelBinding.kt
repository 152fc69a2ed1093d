// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.input.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.input.MessageInputView

/** Sends what [view] sends through the view model and offers the channel members as mentions. */
fun MessageInputViewModel.bindView(view: MessageInputView, lifecycleOwner: LifecycleOwner) {
  view.sendMessageHandler = ::sendMessage
  view.editMessageHandler = ::editMessage
  members.observe(lifecycleOwner) { members -> view.mentionableUsers = members.map { it.user } }
  messageToEdit.observe(lifecycleOwner) { message -> message?.let(view::editMessage) }
}
