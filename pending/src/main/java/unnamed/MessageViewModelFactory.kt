/*
 * Builds a QuotedMessageViewModel from the chat client, that client's state, a message id and the
 * enabled flag.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class MessageViewModelFactory(

  public val chatClient: ChatClientCore,

  public val messageId: String,

  public val enabled: Boolean,

) : ViewModelProvider.Factory {

  public val clientState: ClientStateStore = chatClient.clientState

  /**
   * Ignores modelClass and always returns a QuotedMessageViewModel cast to T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      QuotedMessageViewModel(
          chatClient, clientState,
          messageId, enabled
      ) as T
}
