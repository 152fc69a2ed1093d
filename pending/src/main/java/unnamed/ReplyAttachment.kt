/*
 * Marks a message attachment as a reply, naming the replied message.
 */
package unnamed

data class ReplyAttachment(val cid: String, val repliedMessageId: String) : MessageAttachment()
