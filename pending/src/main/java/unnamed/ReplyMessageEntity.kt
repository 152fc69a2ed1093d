/*
 * Pairs one inner reply message entity with its list of attachments.
 */
package unnamed

data class ReplyMessageEntity(
    val replyMessageInnerEntity: ReplyMessageEntity2,

    val attachments: ArrayList<MessageAttachment>
)
