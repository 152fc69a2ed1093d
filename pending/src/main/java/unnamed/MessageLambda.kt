/*
 * Handles callbacks for a message list, with one function object per behavior chosen by the kind
 * code fixed at construction. Kind 0 turns a load result into the focused message, and kind 1
 * records the newest message of a list snapshot. The other kinds treat the argument as a ChatError
 * and log it at error priority through the logic's logger. Kind 2 and every kind above 5 also
 * publish an error event. Log text is built only after the validator accepts the priority and tag.
 */
package unnamed

import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches Function1, so the argument arrives untyped and each branch casts it; an argument
 * of the wrong class throws ClassCastException.
 */
class MessageLambda(logic: MessageListLogic, kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val logic: MessageListLogic = logic

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val result = o as CallResult
                val logic = this.logic
                val focusedMessage = logic.focusedMessage
                // A failure is logged and yields null, so the focused message is cleared rather
                // than left at its previous value.
                val message: Message? = when (result) {
                    is SuccessResult -> result.value as Message
                    is FailureResult -> {
                        val logger = logic.logger()
                        val validator = logger.validator
                        val tag = logger.tag
                        val priority = LogPriority.ERROR
                        // The check comes first, so the string with the error text is only built
                        // when it will actually be logged.
                        if (validator.isLoggable(priority, tag)) {
                            logger.sink.log(
                                priority,
                                tag,
                                "[focusChannelMessage] -> Could not load message: ${result.error.message}.",
                                null
                            )
                        }
                        null
                    }
                }
                focusedMessage.value = message
            }
            1 -> {
                val snapshot = o as MessageListSnapshot
                // Newest message entry of the list, if any
                val latest = snapshot.entries.lastOrNull { it is MessageEntry } as? MessageEntry
                this.logic.latestMessage = latest?.message
            }
            2 -> {
                val error = o as ChatError
                val message = error.message
                val logic = this.logic
                val logger = logic.logger()
                val validator = logger.validator
                val priority = LogPriority.ERROR
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.sink.log(priority, tag, message, null)
                }
                // Publishes an ErrorEvent; the otherwise identical else branch publishes a
                // MessageErrorEvent instead.
                logic.errorEvents.value = ErrorEvent(error)
            }
            // Kinds 3 to 5 only log, appending the extracted cause to the error text, and publish
            // no event.
            3 -> {
                val error = o as ChatError
                val logger = this.logic.logger()
                val validator = logger.validator
                val priority = LogPriority.ERROR
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.sink.log(
                        priority,
                        tag,
                        "Could not remove the attachment and delete the remaining blank message: " + error.message +
                            ". Cause: " + ErrorExtensions.extractCause(error),
                        null
                    )
                }
            }
            4 -> {
                val error = o as ChatError
                val logger = this.logic.logger()
                val validator = logger.validator
                val priority = LogPriority.ERROR
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.sink.log(
                        priority,
                        tag,
                        "Could not edit message to remove its attachments: " + error.message +
                            ". Cause: " + ErrorExtensions.extractCause(error),
                        null
                    )
                }
            }
            5 -> {
                val error = o as ChatError
                val logger = this.logic.logger()
                val validator = logger.validator
                val priority = LogPriority.ERROR
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.sink.log(
                        priority,
                        tag,
                        "(Retry) Could not send message: " + error.message + ". Cause: " + ErrorExtensions.extractCause(error),
                        null
                    )
                }
            }
            else -> {
                val error = o as ChatError
                val message = error.message
                val logic = this.logic
                val logger = logic.logger()
                val validator = logger.validator
                val priority = LogPriority.ERROR
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.sink.log(priority, tag, message, null)
                }
                logic.errorEvents.value = MessageErrorEvent(error)
            }
        }
    }
}
