/*
 * Error messages go to Android's Log.e under the "Amplitude" tag while logMode compares at or
 * below ERROR. logMode starts at INFO and can be reassigned.
 */
package unnamed

import android.util.Log

/** Logger that writes only error messages to the Android log. */
class AmplitudeLogger : Logger3 {
    override var logMode: LogLevel2 = LogLevel2.INFO
    val tag = "Amplitude"

    override fun debug(message: String) {
        logMode.compareTo(LogLevel2.DEBUG)
    }

    override fun error(message: String) {
        if (logMode <= LogLevel2.ERROR) {
            Log.e(tag, message)
        }
    }

    override fun info(message: String) {
        logMode.compareTo(LogLevel2.INFO)
    }

    override fun warn(message: String) {
        logMode.compareTo(LogLevel2.WARN)
    }

    companion object {
        @JvmField
        val instance = AmplitudeLogger()
    }
}
