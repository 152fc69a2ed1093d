package unnamed

import java.util.Date

/**
 * Returns a callback that passes the same result and arguments to every plugin as a typing.start
 * event.
 */
internal fun keystrokeResultHandler(
    client: ChatClient,
    conversationId: String,
    messageId: String,
    metadata: Map<*, *>,
    timestamp: Date,
): suspend (ChatResult) -> Unit = {
    client.plugins.forEach { plugin ->
        val logger = client.logger
        // Checking first means the message, with its reflective class name, is only built when
        // verbose logging is enabled.
        if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
            logger.delegate.log(
                LogPriority.VERBOSE,
                logger.tag,
                "[keystroke] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                null,
            )
        }
        plugin.onTypingEvent(it, "typing.start", conversationId, messageId, metadata, timestamp)
    }
}

/**
 * Same as keystrokeResultHandler, but plugins receive the event as typing.stop.
 */
internal fun stopTypingResultHandler(
    client: ChatClient,
    conversationId: String,
    messageId: String,
    metadata: Map<*, *>,
    timestamp: Date,
): suspend (ChatResult) -> Unit = {
    client.plugins.forEach { plugin ->
        val logger = client.logger
        if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
            logger.delegate.log(
                LogPriority.VERBOSE,
                logger.tag,
                "[stopTyping] #doOnResult; plugin: ${plugin::class.qualifiedName}",
                null,
            )
        }
        plugin.onTypingEvent(it, "typing.stop", conversationId, messageId, metadata, timestamp)
    }
}
