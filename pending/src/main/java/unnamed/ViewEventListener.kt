/*
 * Handles link clicks in one of two modes set by displayViewModeChange. With 0, the stored lambda
 * builds a handler for each click and the click is passed to it. With any other value, the stored
 * MessageListView's context is used to dispatch an OpenUrlAction through sdkCore.
 */
package unnamed

import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class ViewEventListener(
  private val clearFragmentResult: Any,
  private val displayViewModeChange: Int,
) : LinkClickHandler {
  override fun onLinkClick(url: String) {
    when (this.displayViewModeChange) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val options = this.clearFragmentResult as () -> LinkClickHandler
        options().onLinkClick(url)
      }

      else -> {
        val responseItem = this.clearFragmentResult as MessageListView
        val context = responseItem.context
        val sdkCore = ConfigHolder.sdkCore
        sdkCore.dispatch(OpenUrlAction(context, url))
      }
    }
  }
}
