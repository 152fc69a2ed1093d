/*
 * Routes one incoming chat socket message to handlers on the view model. A StreamErrorState is
 * logged, may clear the stored token, and is then emitted on the task dispatcher's events as
 * either an unrecoverable or a network error. A ChatEventMessage is logged globally; a
 * ConnectedEvent becomes a connection-established event, a HealthEvent restarts the socket
 * monitor, and any other chat event is passed to the view model's listeners. A message of neither
 * type matches no branch and is ignored.
 */
package unnamed

suspend fun collectChatEvent(viewModel: ChatViewModel2, event: ChatMessageBase) {
    val eventToCollect = event
    if (eventToCollect is StreamErrorState) {
        val streamError = eventToCollect.streamError
        val logger = viewModel.logger
        if (logger.validator.isLoggable(LogPriority.ERROR, logger.tag)) {
            logger.delegate.log(LogPriority.ERROR, logger.tag, "[handleError] error: $streamError", null)
        }
        // These error codes make the stored token unusable
        if (SocketErrorCode.tokenErrorCodes.contains(streamError.code)) {
            viewModel.tokenHolder.token = ""
        }
        val code = streamError.code
        // Only these four codes count as unrecoverable; every other code becomes a
        // NetworkErrorEvent. So an error whose code is in tokenErrorCodes but not in this list
        // clears the token and is still reported as a network error.
        if (code == SocketErrorCode.UNDEFINED_TOKEN.code ||
            code == SocketErrorCode.INVALID_TOKEN.code ||
            code == SocketErrorCode.API_KEY_NOT_FOUND.code ||
            code == SocketErrorCode.VALIDATION_ERROR.code
        ) {
            if (logger.validator.isLoggable(LogPriority.DEBUG, logger.tag)) {
                logger.delegate.log(
                    LogPriority.DEBUG,
                    logger.tag,
                    "One unrecoverable error happened. Error: $streamError. Error code: ${streamError.code}",
                    null,
                )
            }
            val taskDispatcher = viewModel.taskDispatcher
            val dispatcherLogger = taskDispatcher.logger
            if (dispatcherLogger.validator.isLoggable(LogPriority.ERROR, dispatcherLogger.tag)) {
                dispatcherLogger.delegate.log(
                    LogPriority.ERROR,
                    dispatcherLogger.tag,
                    "[onUnrecoverableError] error: $streamError",
                    null,
                )
            }
            taskDispatcher.events.emit(UnrecoverableErrorEvent(streamError))
        } else {
            val taskDispatcher = viewModel.taskDispatcher
            val dispatcherLogger = taskDispatcher.logger
            if (dispatcherLogger.validator.isLoggable(LogPriority.ERROR, dispatcherLogger.tag)) {
                dispatcherLogger.delegate.log(
                    LogPriority.ERROR,
                    dispatcherLogger.tag,
                    "[onNetworkError] error: $streamError",
                    null,
                )
            }
            taskDispatcher.events.emit(NetworkErrorEvent(streamError))
        }
    } else if (eventToCollect is ChatEventMessage) {
        val chatEvent = eventToCollect.chatEvent
        // Chat events are logged through the global LogConfig under the fixed tag "Chat:Events",
        // not through the view model's own logger.
        if (LogConfig.validator.isLoggable(LogPriority.VERBOSE, "Chat:Events")) {
            LogConfig.logger.log(LogPriority.VERBOSE, "Chat:Events", "[handleEvent] Received $chatEvent", null)
        }
        when (chatEvent) {
            is ConnectedEvent -> {
                val taskDispatcher = viewModel.taskDispatcher
                val dispatcherLogger = taskDispatcher.logger
                if (dispatcherLogger.validator.isLoggable(LogPriority.INFO, dispatcherLogger.tag)) {
                    dispatcherLogger.delegate.log(
                        LogPriority.INFO,
                        dispatcherLogger.tag,
                        "[onConnected] user.id: '${chatEvent.user.id}', connectionId: ${chatEvent.connectionId}",
                        null,
                    )
                }
                taskDispatcher.events.emit(ConnectionEstablishedEvent(chatEvent))
            }
            is HealthEvent -> {
                // Restart health monitoring from the moment this event arrived
                val socketMonitor = viewModel.socketMonitor
                // The monitor is stopped before its fields are reset, so start() begins with the
                // fresh ack time and a failure count of zero.
                socketMonitor.stop()
                socketMonitor.lastAckTime = System.currentTimeMillis()
                socketMonitor.consecutiveFailures = 0
                socketMonitor.start()
            }
            else -> {
                // Every chat event other than connected and health events goes to the listeners,
                // and that includes event types added later.
                viewModel.callListeners { it.onEvent(chatEvent) }
            }
        }
    }
}
