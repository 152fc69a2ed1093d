/*
 * Serves as an error callback for reaction requests. On failure it writes one ERROR-level log line
 * with the reaction's message id, the error message and its cause, using delete or send wording
 * depending on kind.
 */
package unnamed

import io.getstream.chat.android.models.Reaction

/**
 * Logs a failed reaction request: [kind] 0 for a delete, any other value for a send.
 */
class ReactionErrorHandler(
    val viewModel: ChatViewModel,
    val reaction: Reaction,
    val kind: Int
) : (ChatError) -> Unit {
    override fun invoke(error: ChatError) {
        when (kind) {
            0 -> {
                val logger = viewModel.logger
                val level = LogLevel.ERROR
                val tag = logger.tag
                // The message string is built only when the validator allows ERROR for the
                // logger's tag, so nothing is formatted while that level is filtered out.
                if (logger.validator.isLoggable(level, tag)) {
                    logger.delegate.log(
                        level,
                        tag,
                        "Could not delete reaction for message with id: ${reaction.messageId} Error: ${error.message}. Cause: ${ChatErrorUtils.getErrorCause(error)}",
                        null
                    )
                }
            }
            else -> {
                val logger = viewModel.logger
                val level = LogLevel.ERROR
                val tag = logger.tag
                if (logger.validator.isLoggable(level, tag)) {
                    logger.delegate.log(
                        level,
                        tag,
                        "Could not send reaction for message with id: ${reaction.messageId} Error: ${error.message}. Cause: ${ChatErrorUtils.getErrorCause(error)}",
                        null
                    )
                }
            }
        }
    }
}
