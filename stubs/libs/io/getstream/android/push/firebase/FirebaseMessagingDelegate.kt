// Stand-in for Stream Chat's Firebase push provider (not served on Maven Central), not the real library:
// only the members this app calls.
package io.getstream.android.push.firebase

import com.google.firebase.messaging.RemoteMessage

/** Routes Firebase pushes and tokens to the chat client, which here lives in this process only. */
object FirebaseMessagingDelegate {
  private val devices = LinkedHashMap<String, String>()

  /**
   * True when [remoteMessage] is a chat push (its "sender" is "stream.chat"). This stand-in's chat
   * client keeps no notification handler, so nothing is shown for it.
   */
  @JvmStatic
  fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean =
    remoteMessage.data["sender"] == "stream.chat"

  /** Registers [token] as a push device of the chat client under [providerName]. */
  @JvmStatic
  fun registerFirebaseToken(token: String, providerName: String) {
    synchronized(devices) { devices[token] = providerName }
  }
}
