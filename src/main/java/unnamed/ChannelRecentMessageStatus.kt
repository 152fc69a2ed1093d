/*
 * Summarises a channel's latest message: sender, status, attachment and sender name.
 */
package unnamed

data class ChannelRecentMessageStatus(
    val isLastMessageFromUser: Boolean,
    val messageStatus: Int,
    val messageAttachmentType: Pair<*, *>?,
    val messageAttachmentText: String,
    val userNameOfLastMessage: String
)
