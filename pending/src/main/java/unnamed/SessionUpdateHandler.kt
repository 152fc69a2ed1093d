/*
 * Runs on the main looper. A message with what 3 carries a session-update JSON string, which is
 * handed to AlarmMetadataManager.handleSessionUpdates in a coroutine on the given dispatcher.
 * Other messages go to the base Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionUpdateHandler(
  private val backgroundDispatcher: CoroutineContext,
) : Handler(Looper.getMainLooper()) {

  override fun handleMessage(msg: Message) {
    when (msg.what) {
      3 -> {
        // A missing bundle or key yields an empty string.
        val jsonBlob = msg.data?.getString("SessionUpdateExtra").orEmpty()
        CoroutineScope(backgroundDispatcher).launch {
          AlarmMetadataManager.handleSessionUpdates(jsonBlob)
        }
      }

      else -> {
        msg.toString()
        super.handleMessage(msg)
      }
    }
  }
}
