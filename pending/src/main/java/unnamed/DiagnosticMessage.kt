/*
 * Builds one of ten values from a single message string, chosen by caseNum each time it is
 * invoked: log texts, a shifted hash, a logger or a timeline entry. The choice is fixed at
 * construction, and each invoke builds a fresh value.
 */
package unnamed

import kotlin.jvm.functions.Function0

class DiagnosticMessage(private val message: String, private val caseNum: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        // Any caseNum outside 0 to 8, negatives included, falls through to the read-data-block
        // text.
        when (caseNum) {
            // Example: message Home yields text ending in #screen(screenName=Home).
            0 -> return StringBuilder("AmplitudeEngagement.sdk#screen(screenName=").append(
                message
            ).append(')').toString()
            // This is Int arithmetic, so the subtraction wraps on overflow instead of failing.
            1 -> return message.hashCode() - 1011292625
            2 -> return ChatLoggers.createLogger(message)
            3 -> return "RRMobileViewNode Hierarchy:\n".plus(message)
            4 -> return "View Hierarchy:\n".plus(message)
            5 -> return DebugTimelineEntry(message)
            6 -> return "Event storage file not found: ".plus(message)
            7 -> return "Clear data block - Unable to locate stored data for ".plus(
                message
            )
            8 -> return "Get data block size - Unable to locate stored data for ".plus(
                message
            )
            else -> return "Read data block - Unable to locate stored data for ".plus(
                message
            )
        }
    }
}
