/*
 * Holds the default FirebaseMessaging instance, a fixed provider name and a logger tagged for push
 * messaging.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging

class FirebasePushProvider {
    private val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()

    private val providerName: String = "firebase"

    private val logger = LoggerFactory.createLogger("Push:Firebase")
}
