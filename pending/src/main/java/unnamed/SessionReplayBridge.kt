/*
 * Forwards string messages to a Flutter binary messenger on the channel
 * com.amplitude.sessionreplay, and does nothing while no messenger is set.
 */
package unnamed

import android.view.View
import com.amplitude.android.sessionreplay.config.MaskLevel
import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer

class SessionReplayBridge(
  val scope: FlutterSessionReplayer,
  val mainDispatcher: AnalyticsTracker2,
) {

  var messenger: BinaryMessenger? = null

  fun applyMask(view: View, maskLevel: MaskLevel?) {}

  fun sendMessage(message: String) {
    if (messenger != null) {
      val msgBytes = message.encodeToByteArray()
      // The buffer is sized to the UTF-8 byte count, not the character count.
      val byteMessage = ByteBuffer.allocateDirect(msgBytes.size)
      byteMessage.put(msgBytes)
      messenger?.send("com.amplitude.sessionreplay", byteMessage)
    }
  }
}
