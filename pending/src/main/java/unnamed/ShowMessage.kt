/*
 * An error state carrying a message id and an optional parent message id.
 */
package unnamed

data class ShowMessage(
    val messageId: String,
    val parentMessageId: String?
) : ErrorStateView()
