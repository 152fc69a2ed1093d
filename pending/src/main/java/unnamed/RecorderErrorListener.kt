/*
 * Logs MediaRecorder errors, with their what and extra codes, at ERROR priority when the logger's
 * validator allows that priority and tag.
 */
package unnamed

import android.media.MediaRecorder

class RecorderErrorListener(
    val onErrorListener: OnRecorderError,
    val owner: RecorderOwner,
) : MediaRecorder.OnErrorListener {
    override fun onError(mr: MediaRecorder, what: Int, extra: Int) {
        // Precondition: target must be a LoggerHolder, or this cast throws.
        val logger = (onErrorListener.target as LoggerHolder).logger
        val validator = logger.validator
        val priority = LogPriority.ERROR
        val tag = logger.tag
        if (validator.isLoggable(priority, tag)) {
            logger.delegate.log(priority, tag, "[onRecorderError] what: $what, extra: $extra", null)
        }
    }
}
