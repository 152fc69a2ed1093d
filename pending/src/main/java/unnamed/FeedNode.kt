/*
 * Immutable record of one feed entry, with its sender type, thread, content and nullable feedback
 * score.
 */
package unnamed

internal data class Node(
    val id: String,
    val feedbackScore: Int?,
    val senderType: String,
    val sentAt: Any,
    val threadId: String,
    val content: Content,
)
