/*
 * Supplies a fixed message string as a Function0, shared through INSTANCE.
 */
package unnamed

class AppForegroundedMessage private constructor() : Function0<String> {

    override fun invoke(): String {
        return "AmplitudeEngagement.sdk#onAppForegrounded()"
    }

    companion object {
        val INSTANCE = AppForegroundedMessage()
    }
}
