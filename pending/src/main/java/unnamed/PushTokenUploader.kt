/*
 * Clears the push-token-sent flag. Then, if a non-blank push token is available, it builds a POST
 * request to /push_token that carries the token. It runs that request on the calling thread
 * through NetworkManager and passes in a CallbackHandler.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager

class PushTokenUploader() : Action4 {
    @Suppress("UNUSED_PARAMETER")
    constructor(flag: Int) : this()

    override fun run() {
        AppStateHelper.setPushNotificationTokenSent(false)
        var pushToken = LazyHolder.getPushToken()

        // A null or blank token skips the request entirely, so the flag set above stays false.
        if (pushToken != null && pushToken.isNotBlank()) {
            val actionTask =
                    TaskRunnable(15)
            val handler =
                    CallbackHandler(
                            actionTask,
                            7
                    )

            val requestBuilder = RequestBuilder()
            requestBuilder.method = "POST"
            requestBuilder.endpoint = "/push_token"
            requestBuilder.addParameter(RequestParameter("push_token", pushToken))
            val request = requestBuilder.build()

            NetworkManager.newInstance().doRequestOnSameThread(
                    1,
                    request,
                    handler
            )
        }
    }
}
