/*
 * Runs as a no-argument callback that checks the message's sync status and then calls one of two
 * handlers. If the message has finished syncing, it goes to the send handler with the stored
 * launcher, position, flag and options. Otherwise it goes to the failure handler.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus

internal class MessageSyncAction(
  private val message: Message,
  private val onSendMessage: (ManagedActivityResultLauncher<*, *>, Message, Int, Boolean, f3j, Boolean) -> Unit,
  private val launcher: ManagedActivityResultLauncher<*, *>,
  private val position: Int,
  private val flag: Boolean,
  private val options: f3j,
  private val onFailure: (Message) -> Unit,
) : () -> Unit {

  override fun invoke() {
    // Only COMPLETED counts as synced; any other status, pending or failed, goes to the failure
    // path.
    if (message.syncStatus == SyncStatus.COMPLETED) {
      onSendMessage(launcher, message, position, flag, options, false)
    } else {
      onFailure(message)
    }
  }
}
