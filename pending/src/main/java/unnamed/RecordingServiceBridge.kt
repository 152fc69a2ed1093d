/*
 * Keeps a shared global map of event subscribers. It forwards recording data to BugPlugin only
 * while an entry is registered under "SendDataToRecordingService". Any exception from that call is
 * logged under the BELMETOR-Core tag and is not rethrown.
 */
package unnamed

import com.instabug.bug.BugPlugin

abstract class RecordingServiceBridge {
    companion object {
        val handlers: HashMap<String, EventSubscriber> = hashMapOf()

        fun sendDataToRecordingService(data: RecordingServiceData) {
            val recordingServiceBridgeImpl = handlers["SendDataToRecordingService"]

            if (recordingServiceBridgeImpl != null) {
                try {
                    BugPlugin.a(data)
                } catch (e: Exception) {
                    val logMessage = StringBuilder("Something went wrong while post event ")
                    MathHelpers.logError(e, logMessage, "BELMETOR-Core")
                }
            }
        }
    }
}
