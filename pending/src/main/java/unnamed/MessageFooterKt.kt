/*
 * Draws the footer under a chat message. When the message has thread participants and is not
 * itself a thread reply, a thread footer with a pluralized reply label comes first. Then, only for
 * the user's own messages with the footer enabled, a row shows the read-status icon and a
 * timestamp. The start or end alignment derived from ownership is passed only to the thread
 * footer.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
internal fun MVMessageFooter(messageItem: MessageItem, showIndicator: Boolean) {
  val message = messageItem.message
  val isMine = messageItem.isMine
  val hasThreadReplies = message.threadParticipants.isNotEmpty()
  // Own messages are aligned to the end, others to the start.
  val alignment = if (isMine) MessageAlignment.End else MessageAlignment.Start

  // The gate checks participants, not replyCount, so the label still uses whatever replyCount
  // holds, including zero.
  if (hasThreadReplies && !messageItem.isThreadReply) {
    val threadReplies = message.replyCount
    val threadParticipants = message.threadParticipants
    // replyCount is both the plural quantity and the format argument, so a count of 3 picks the
    // form for 3 and inserts 3.
    val label =
        LocalContext.current.resources.getQuantityString(
            R.plurals.stream_ui_message_list_header_thread_reply,
            threadReplies,
            threadReplies,
        )
    StreamMessageThreadFooter(
        threadParticipants = threadParticipants,
        label = label,
        msgAlignment = alignment,
        null,
    )
  }

  // Other users' messages draw nothing here even when showFooter is true.
  if (messageItem.showFooter) {
    if (isMine) {
      Row(
          modifier = Modifier
              .padding(top = 4.dp, bottom = 4.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        MVMessageReadStatusIcon(
            message = message,
            isMessageRead = messageItem.isRead,
            modifier = Modifier.padding(end = 4.dp),
        )
        // Prefers the edit time, then the server creation time, then the local creation time; if
        // all three are null, the row shows only the icon.
        val date = message.updatedAt ?: message.createdAt ?: message.createdLocallyAt
        if (date != null) {
          MVMessageTimestamp(date = date, formatType = TimestampFormat.TIME)
        }
      }
    }
  }
}
