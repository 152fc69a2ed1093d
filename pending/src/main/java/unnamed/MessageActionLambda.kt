/*
 * Routes one kind of event for a chat screen between the composer presenter and the channel view
 * model. Type 0 starts a reply, and type 1 handles media gallery preview results by quoting or
 * focusing a message. Every other type copies the message inside a MessageAction and passes the
 * action to both the presenter and the view model. Each branch casts p1 to the type it expects, so
 * a wrong argument throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.launch

// type selects which of the message screen callbacks this instance implements
class MessageActionLambda(
    private val presenter: MessageComposerViewModel2,
    private val viewModel: ChannelMessagesViewModel,
    private val type: Int,
) : (Any?) -> Unit {

    /**
     * Takes the view model first and always builds a type 1 instance, the gallery preview handler.
     */
    constructor(
        viewModel: ChannelMessagesViewModel,
        presenter: MessageComposerViewModel2,
    ) : this(presenter, viewModel, 1)

    override fun invoke(p1: Any?) {
        when (type) {
            // Reply mode is set on the composer at once, while the view model's reply action runs
            // in a coroutine in viewModelScope.
            0 -> {
                val message = p1 as Message
                val messageMode = MessageMode.MessageModeReply(message, null)
                presenter.messageComposerController.setMessageMode(messageMode)
                viewModel.viewModelScope.launch {
                    viewModel.performMessageAction(Reply(message))
                }
            }
            1 -> {
                val controller = viewModel.messageListController
                // A null result skips all handling.
                val result = p1 as MediaGalleryPreviewResult?
                if (result != null) {
                    when (result.j) {
                        MediaGalleryPreviewResultType.QUOTE -> {
                            val messageId = result.h
                            // Quoting works only for messages already in the loaded list; if the
                            // message is not found, nothing happens.
                            val message = controller.findMessageById(messageId)
                            if (message != null) {
                                presenter.performMessageAction(Reply(message.copy()))
                            }
                        }
                        MediaGalleryPreviewResultType.SHOW_IN_CHAT -> {
                            val messageId = result.h
                            val parentMessageId = result.i
                            // Without a parent id, the message is focused in the main list; with
                            // one, focusThreadMessage receives both ids.
                            if (parentMessageId == null) {
                                val message = controller.findMessageById(messageId)
                                if (message != null) {
                                    controller.focusedMessage.value = message
                                } else {
                                    // The message is not in the loaded list, so it is fetched first
                                    val onResult: (Message?) -> Unit = { loadedMessage ->
                                        controller.focusedMessage.value = loadedMessage
                                    }
                                    // The load finishes asynchronously, and when it yields no
                                    // message, focusedMessage is set to null.
                                    MessageCalls.getMessage(controller.chatClient, controller.channelId, messageId)
                                        .enqueue { loadResult -> onResult(loadResult.getOrNull()) }
                                }
                            } else {
                                // The call is launched in controller.scope, so the callback
                                // returns without waiting for the thread focus.
                                controller.scope.launch {
                                    controller.focusThreadMessage(parentMessageId, messageId)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val action = p1 as MessageAction
                // The message is copied before both calls, so the presenter and the view model get
                // the same updated action, built around a fresh message instance.
                val updatedAction = action.updateMessage(action.message.copy())
                presenter.performMessageAction(updatedAction)
                viewModel.performMessageAction(updatedAction)
            }
            3 -> {
                val action = p1 as MessageAction
                val updatedAction = action.updateMessage(action.message.copy())
                presenter.performMessageAction(updatedAction)
                viewModel.performMessageAction(updatedAction)
            }
            else -> {
                val action = p1 as MessageAction
                val updatedAction = action.updateMessage(action.message.copy())
                presenter.performMessageAction(updatedAction)
                viewModel.performMessageAction(updatedAction)
            }
        }
    }
}
