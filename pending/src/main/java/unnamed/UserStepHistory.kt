/*
 * Keeps a bounded, synchronized list of recent user steps. Any failure while trimming, adding or
 * reading is reported and logged under the same tag instead of being thrown, and a failed read
 * returns an empty list.
 */
package unnamed

import java.util.Collections

internal class UserStepHistory : LogWriter {

    // Holds at most the 100 most recent steps
    private val steps = Collections.synchronizedList(ArrayList<JsonConvertible>(100))

    override fun addStep(log: JsonConvertible) {
        // The cast sits outside both try blocks, so a log that is not a LogEntry throws to the
        // caller and is never stored.
        val step = log as LogEntry
        try {
            // Trimming before adding keeps the size at 100: with 100 stored, index 0 is dropped
            // and the new step becomes the last.
            if (steps.size >= 100) {
                steps.removeAt(0)
            }
        } catch (error: Throwable) {
            val message = FileUtils3.buildErrorMessage("Error while removing step from user steps", error)
            ViewVisibilityUtils.reportError(0, message, error)
            FlowUtils.logError("BELMETOR-Core", message, error)
        }

        try {
            steps.add(step)
        } catch (error: Throwable) {
            val message2 = FileUtils3.buildErrorMessage("Error while adding step to user steps", error)
            ViewVisibilityUtils.reportError(0, message2, error)
            FlowUtils.logError("BELMETOR-Core", message2, error)
        }
    }

    fun getSteps(): List<JsonConvertible> {
        return try {
            ListUtils.toList(steps)
        } catch (error: Throwable) {
            val message = FileUtils3.buildErrorMessage("Error while getting user steps: ", error)
            ViewVisibilityUtils.reportError(0, message, error)
            FlowUtils.logError("BELMETOR-Core", message, error)
            emptyList()
        }
    }
}
