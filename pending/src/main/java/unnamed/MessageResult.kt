/*
 * Wraps one MessageListItemWrapper as a ResultBase, printed as Result(messageListItem=…).
 */
package unnamed

internal data class MessageResult(
    val messageListItem: MessageListItemWrapper,
) : ResultBase() {
    override fun toString(): String = "Result(messageListItem=$messageListItem)"
}
