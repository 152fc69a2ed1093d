/*
 * Combines the latest values from several flows and emits one result per call, with kind choosing
 * the shape. Kinds 0 and 1 hand four or five values to the transform held in f. Any other kind
 * ignores f and rebuilds a MessageListState from nine inputs using the controller in self, then
 * tags it with parentMessageId. The args array must hold its values in the order the casts expect.
 */
package unnamed

import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

internal class MessageListCollectLambda(
    val kind: Int,
    val f: Function<*>?,
    val self: MessageListController?,
    val parentMessageId: String?
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend operator fun invoke(flow: kotlinx.coroutines.flow.FlowCollector<Any?>, args: Array<Any?>) {
        when (kind) {
            0 -> {
                // Four-value combine: emit what the transform returns
                val transform = f as suspend (Any?, Any?, Any?, Any?) -> Any?
                flow.emit(transform(args[0], args[1], args[2], args[3]))
            }
            1 -> {
                // Five-value combine: emit what the transform returns
                val transform = f as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                flow.emit(transform(args[0], args[1], args[2], args[3], args[4]))
            }
            else -> {
                // Nine-value combine: rebuild the list state from the latest inputs
                val controller = self!!
                val messages = args[0] as List<Message>
                val reads = args[1] as List<ChannelUserRead>
                val flag = args[2] as Boolean
                val dateSeparatorHandler = args[3] as DateSeparatorHandler
                val deletedMessageVisibility = args[4] as DeletedMessageVisibility
                val messageFooterVisibility = args[5] as MessageFooterVisibility
                val messagePositionHandler = args[6] as MessagePositionHandler
                val users = args[7] as List<User>
                val message = args[8] as Message?
                val state = controller._messages.value as MessageListState
                // Messages first pass through resolveItems with the flag and the deleted-message
                // visibility. The result is then turned into list items together with reads,
                // handlers, users and the optional message.
                val items = controller.createItems(
                    controller.resolveItems(messages, flag, deletedMessageVisibility),
                    true,
                    reads,
                    deletedMessageVisibility,
                    dateSeparatorHandler,
                    messageFooterVisibility,
                    messagePositionHandler,
                    users,
                    message
                )
                // Each emission sets endOfNewMessagesReached to true and isLoading to false,
                // whatever the previous state held.
                val newState = state.copy(
                    messageItems = items,
                    endOfNewMessagesReached = true,
                    isLoading = false,
                    parentMessageId = parentMessageId
                )
                flow.emit(newState)
            }
        }
    }
}
