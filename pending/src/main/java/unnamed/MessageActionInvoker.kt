/*
 * Runs a message action on the view model's messageListController: kind 0 selects the provider's
 * message without the second flag, and any other kind removes the provider from the selected
 * actions.
 */
package unnamed

class MessageActionInvoker(
    val owner: ChannelMessagesViewModel,
    val target: MessageProvider,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (this.kind) {
            0 -> {
                val message = this.target.getMessage()
                val messageListController: MessageListController = this.owner.messageListController
                messageListController.selectMessage(message, false)
            }
            else -> {
                val messageAction = this.target
                val messageListController2: MessageListController = this.owner.messageListController
                val selectedActions: ObservableState<Set<MessageProvider>> = messageListController2.selectedMessageActions
                val value = selectedActions.value
                // Set minus builds a new set without this provider; if the provider is absent, the
                // same contents are written back.
                selectedActions.updateState(null, value - messageAction)
            }
        }
    }
}
