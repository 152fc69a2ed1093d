package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the state of the message composer.
 *
 * @param messageComposerController The controller of the message composer.
 */
class MessageComposerViewModel2(
    private val messageComposerController: MessageModeState,
) : ViewModel() {

    /**
     * The general states of the message composer and its data.
     */
    val state = messageComposerController.state

    /**
     * Forwards the action unchanged; this view model keeps no composer state of its own.
     */
    fun handleMessageAction(messageAction: MessageProvider) {
        messageComposerController.performMessageAction(messageAction)
    }

    /**
     * Lets the controller release its resources when this view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        messageComposerController.onCleared()
    }
}
