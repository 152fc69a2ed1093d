/*
 * Handles errors from a channel operation and reports them through the view model. Mode 0 logs a
 * delete failure and posts DeleteChannelError; every other mode logs a leave failure and posts
 * LeaveChannelError. Each error is wrapped in an Event on viewModel.events, and the channel
 * supplies only its id to the message.
 */
package unnamed

import io.getstream.chat.android.models.Channel

/**
 * Error handler for deleting (mode 0) and leaving (any other mode) channels.
 */
class LeaveOrDeleteChannelErrorHandler(
    private val viewModel: ChannelListViewModel,
    private val channel: Channel,
    private val mode: Int,
) : (Error) -> Unit {

    override fun invoke(error: Error) {
        when (mode) {
            0 -> {
                val logger = viewModel.logger
                val priority = Priority.ERROR
                val tag = logger.tag
                // The message string is only built when the validator allows ERROR priority for
                // this tag; the event below is posted either way.
                if (logger.validator.isLoggable(priority, tag)) {
                    logger.delegate.log(
                        priority,
                        tag,
                        "Could not delete channel with id: ${channel.id}. Error: ${error.message}. Cause: ${error.getErrorCause()}",
                        null,
                    )
                }
                // The error event is posted even when logging was suppressed.
                viewModel.events.postValue(Event(DeleteChannelError(error)))
            }
            else -> {
                val logger = viewModel.logger
                val priority = Priority.ERROR
                val tag = logger.tag
                if (logger.validator.isLoggable(priority, tag)) {
                    logger.delegate.log(
                        priority,
                        tag,
                        "Could not leave channel with id: ${channel.id}. Error: ${error.message}. Cause: ${error.getErrorCause()}",
                        null,
                    )
                }
                viewModel.events.postValue(Event(LeaveChannelError(error)))
            }
        }
    }
}
