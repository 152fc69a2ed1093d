/*
 * Pairs a Stream chat Message with its position and its first-in-group and last-in-group flags.
 */
package unnamed

import io.getstream.chat.android.models.Message

public class MessageItem(
  val message: Message,
  val position: Int,
  val isFirstInGroup: Boolean,
  private val streamCdnImageResizing: f3j,
  val isLastInGroup: Boolean
)
