/*
 * Adapts UI callbacks from the message list to the controller by wrapping each call's arguments in
 * an event object and passing it to handleEvent. It keeps no state of its own, so every callback
 * is a single forward and the controller decides what the event does.
 */
package unnamed

import io.getstream.chat.android.models.Message

internal class MessageActionHandler(
    private val viewModel: MessageListController,
) : ReactionActions,
    MessageActions,
    ThreadActions,
    PollActions,
    AttachmentActions,
    GiphyActions,
    ModerationActions,
    QuoteActions,
    PinActions,
    CopyActions,
    ViewActions,
    DeleteActions {

    override fun onReactionPicked(
        message: Message,
        reactionType: String,
    ) {
        viewModel.handleEvent(MessageReaction(message, reactionType))
    }

    override fun onMessageCopy(message: Message) {
        viewModel.handleEvent(DeleteMessageAction(message))
    }

    override fun onComposerTextChanged(messageId: String?) {
        viewModel.handleEvent(BottomEndRegionReached(messageId))
    }

    override fun onMessageFlag(message: Message) {
        viewModel.handleEvent(RetryMessage(message))
    }

    override fun onReplyClick(replyTo: Message) {
        // Only the ids of the replied-to message go into the event, not the message itself.
        viewModel.handleEvent(ShowMessage(replyTo.id, replyTo.parentId))
    }

    override fun onMessagePin(message: Message) {
        viewModel.handleEvent(UnpinMessage(message))
    }

    override fun onThreadOpen(
        message: Message,
        cid: String,
    ) {
        // The channel id is forwarded unchanged beside the message.
        viewModel.handleEvent(ThreadOpened(message, cid))
    }

    override fun onDismiss() {
        // Dismiss and clear carry no data, so they pass an existing event value rather than
        // constructing one.
        viewModel.handleEvent(DismissEvent)
    }

    override fun onGiphyAction(giphyAction: GiphyCommand) {
        viewModel.handleEvent(GiphyActionEvent(giphyAction))
    }

    override fun onClear() {
        viewModel.handleEvent(ClearEvent)
    }

    override fun onMessageRetry(message: Message) {
        viewModel.handleEvent(MessageRetried(message))
    }

    override fun onMessageQuote(message: Message) {
        viewModel.handleEvent(PinMessage(message))
    }
}
