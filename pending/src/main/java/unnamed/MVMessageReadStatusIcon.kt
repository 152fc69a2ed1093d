/*
 * Draws a message's read-status icon, choosing the drawable and tint from the contrast flag and
 * the message's sync status. A pending sync shows the "no" drawable, a completed sync shows the
 * read drawable, and any other status draws nothing.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus

@Composable
fun MVMessageReadStatusIcon(
    message: Message,
    showAsContrastColor: Boolean,
    modifier: Modifier,
) {

  val status = message.syncStatus

  // Branches are tested in order, so a true showAsContrastColor shows the read drawable in
  // contrast tint even while the message is still SYNC_NEEDED.
  when {
    showAsContrastColor -> {
      Icon(
          modifier = modifier,
          painter = painterResource(
              id = R.drawable.mv_ic_bold_reaction_read_status
          ),
          tint = MaterialTheme.colorScheme.contrastIcon,
          contentDescription = null
      )
    }

    status == SyncStatus.SYNC_NEEDED || status == SyncStatus.AWAITING_ATTACHMENTS ->
      Icon(
          modifier = modifier,
          painter = painterResource(id = R.drawable.mv_ic_bold_reaction_read_status_no),
          tint = ChatTheme.colors.textLowEmphasis,
          contentDescription = null
      )

    status == SyncStatus.COMPLETED ->
      Icon(
          modifier = modifier,
          painter = painterResource(
              id = R.drawable.mv_ic_bold_reaction_read_status
          ),
          tint = ChatTheme.colors.textLowEmphasis,
          contentDescription = null
      )

    else -> {}
  }
}
