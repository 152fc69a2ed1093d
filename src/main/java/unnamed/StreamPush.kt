package unnamed

import com.google.firebase.messaging.RemoteMessage
import io.getstream.android.push.firebase.FirebaseMessagingDelegate

/** Hands a chat push to the chat SDK's Firebase push delegate. */
fun handleStreamMessage(remoteMessage: RemoteMessage) {
  FirebaseMessagingDelegate.handleRemoteMessage(remoteMessage)
}

/** Registers the Firebase token as the chat client's push device for [provider]. */
fun registerPushToken(token: String, provider: String) {
  FirebaseMessagingDelegate.registerFirebaseToken(token, provider)
}
