/*
 * Runs one of several message-list callbacks, chosen by id, on the view model's
 * messageListController, first casting the untyped argument to the type that branch needs. Ids 0
 * and 2 forward an action or a scroll request. Id 1 selects a message from the loaded list or
 * fetches it. Ids 3 and 4 change the selection. Any other id clears the active message when it
 * matches. An argument of the wrong type for the id throws ClassCastException.
 */
package unnamed

import io.getstream.chat.android.models.Message

class MessageActionHandler2(
    val holder: ChannelMessagesViewModel,
    val id: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val action = value as MessageAction
                holder.messageListController.handleAction(action)
            }
            1 -> {
                val message = value as Message
                val messageId = message.id
                val parentId = message.parentId
                val listController = holder.messageListController
                // A top-level message is looked up in the loaded list first and fetched from the
                // API only when absent; a reply is handled by a coroutine given the parent and
                // message ids.
                if (parentId == null) {
                    val loaded = listController.getMessage(messageId)
                    if (loaded != null) {
                        // compareAndSet sets the selection only when none is held, so an already
                        // selected message is not replaced.
                        listController.selectedMessage.compareAndSet(null, loaded)
                    } else {
                        val onResult = MessageResultCallback(listController, 0)
                        fetchMessage(
                            listController.api,
                            listController.cid,
                            messageId
                        ).enqueue(ServiceHolder(onResult, listController, messageId))
                    }
                } else {
                    // Replies are handled asynchronously in the controller's scope rather than on
                    // the calling thread.
                    CoroutineLauncher.launch(
                        listController.scope,
                        null,
                        null,
                        ActionSuspendLambda(
                            listController,
                            parentId,
                            messageId,
                            null,
                            6
                        ),
                        3
                    )
                }
            }
            2 -> {
                val scrollToBottom = value as Function0<*>
                val listController = holder.messageListController
                listController.scrollTo(listController.position, scrollToBottom)
            }
            3 -> {
                val message = value as Message
                holder.selectMessage(message)
            }
            4 -> {
                val message = value as Message
                val listController = holder.messageListController
                // Builds the selection state from the new message while keeping the current set of
                // options.
                listController.changeSelectedMessageState(
                    SelectedMessageState(message, listController.selectionState.options.value as Set<*>)
                )
            }
            else -> {
                val message = value as Message
                val listController = holder.messageListController
                // Only clears when the given message is the one currently tracked.
                if (message.id == listController.activeMessage?.id) {
                    listController.clearActiveMessage()
                }
            }
        }
    }
}
