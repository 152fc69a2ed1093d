/*
 * Builds the message list's view models for one channel. Each supported class maps to a lambda
 * that constructs it from the constructor arguments and from collaborators created once per
 * factory. create looks up the exact requested Class. A subclass or an unlisted class therefore
 * gets an IllegalArgumentException that lists the supported simple names.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class MessageListViewModelFactory2(
  private val context: Context,
  private val channelId: String,
  private val maxLength: Int,
  private val flag: Boolean,
  private val enabled: Boolean,
  private val deletedMessageVisibility: DeletedMessageVisibility,
  private val messageFooterVisibility: MessageFooterVisibility,
) : ViewModelProvider.Factory {
  private val chatClient: ChatClient2 = ChatClient2.instance()
  private val clientState: ClientState = chatClient.clientState
  private val mediaRecorder: PageSource = PageSource(context.applicationContext)
  private val fileToUriConverter = ResponseMapper.instance16
  private val clipboardHandler = DelegatingAdapter(context.getSystemService(Context.CLIPBOARD_SERVICE) as
      ClipboardManager)
  private val pageSize: Int = 10
  /**
   * 100 * 1024 * 1024 = 104,857,600 bytes.
   */
  private val maxFileSize: Long = 100 * 1024 * 1024L
  private val dateSeparatorHandler = ValueHolder3(0)
  private val threadDateSeparatorHandler = ValueHolder3(1)
  private val messagePositionHandler = MessagePositionHandler

  /**
   * A lambda runs on every create call. Each call returns a new view model, while the chat client,
   * state, recorder and handlers above are shared across them. dateSeparatorHandler, for instance,
   * goes to both ChannelMessagesViewModel and WrittenFeedbackViewModel.
   */
  private val factories: Map<Class<*>, () -> ViewModel> = mapOf(
    MessageComposerViewModel2::class.java to {
      MessageComposerViewModel2(
        channelId,
        chatClient,
        clientState,
        mediaRecorder,
        fileToUriConverter,
        clipboardHandler,
        maxLength,
        pageSize,
        maxFileSize,
      )
    },
    ChannelMessagesViewModel::class.java to {
      ChannelMessagesViewModel(
        channelId,
        clientState,
        dateSeparatorHandler,
        flag,
        deletedMessageVisibility,
        messageFooterVisibility,
      )
    },
    WrittenFeedbackViewModel::class.java to {
      WrittenFeedbackViewModel(
        channelId,
        dateSeparatorHandler,
        messagePositionHandler,
      )
    }
  )

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    factories[modelClass]?.invoke() as? T ?: run {
      throw IllegalArgumentException(
        "MessageListViewModelFactory can only create instances of the following classes: ${
          factories.keys.joinToString { it.simpleName }
        }"
      )
    }
}
