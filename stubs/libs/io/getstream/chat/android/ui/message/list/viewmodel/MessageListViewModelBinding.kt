// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.message.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.message.list.MessageListView

/** Shows the view model's messages in [view] and sends the view's message actions to it. */
fun MessageListViewModel.bindView(view: MessageListView, lifecycleOwner: LifecycleOwner) {
  view.deleteHandler = { onEvent(MessageListViewModel.Event.DeleteMessage(it)) }
  view.flagHandler = { message, resultHandler -> onEvent(MessageListViewModel.Event.FlagMessage(message, resultHandler)) }
  view.threadStartHandler = { onEvent(MessageListViewModel.Event.ThreadModeEntered(it)) }
  view.pinHandler = { message, pinned ->
    onEvent(if (pinned) MessageListViewModel.Event.PinMessage(message) else MessageListViewModel.Event.UnpinMessage(message))
  }
  state.observe(lifecycleOwner) { state ->
    when (state) {
      is MessageListViewModel.State.Loading -> view.showLoading()
      is MessageListViewModel.State.Result -> view.showMessages(state.messages, currentDateSeparatorHandler, targetMessageId)
      is MessageListViewModel.State.NavigateUp -> Unit
    }
  }
}
