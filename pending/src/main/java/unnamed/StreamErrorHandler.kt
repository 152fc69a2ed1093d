/*
 * A callback that routes one value by its action code. Code 0 stores a ResultBase into the
 * handler's pendingState. Code 1 and every other code log a StreamError at ERROR priority through
 * the handler's logger, with the error message and the described cause.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class StreamErrorHandler(
    val handler: ChatMessageHandler,
    val action: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Each cast assumes the value type that matches the action, so a mismatch throws
        // ClassCastException.
        when (action) {
            0 -> onStatusFailed(value as ResultBase)
            1 -> onSendFailed(value as StreamError)
            else -> onAttachmentDownloadFailed(value as StreamError)
        }
    }

    private fun onSendFailed(
        error: StreamError
    ) {
        val logger = handler.logger.value
        val validator = logger.validator
        val priority = LogPriority.ERROR
        val tag = logger.tag
        // The message string is built and logged only when the validator accepts ERROR for this
        // tag.
        if (validator.isLoggable(priority, tag)) {
            logger.delegate.log(
                priority,
                tag,
                "Could not reply message: ${error.message}. Cause: ${describeCause(error)}",
                null
            )
        }
    }

    private fun onAttachmentDownloadFailed(
        error: StreamError
    ) {
        val logger = handler.logger.value
        val validator = logger.validator
        val priority = LogPriority.ERROR
        val tag = logger.tag
        if (validator.isLoggable(priority, tag)) {
            logger.delegate.log(
                priority,
                tag,
                "Attachment download error: ${error.message}. Cause: ${describeCause(error)}",
                null
            )
        }
    }

    private fun onStatusFailed(
        status: ResultBase
    ) {
        handler.pendingState.value = status
    }
}
