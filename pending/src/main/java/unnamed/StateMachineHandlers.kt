/*
 * Holds the reducer lambdas of a connection state machine together with shared error-logging
 * callbacks. Each reducer is an extension on the current state type: it takes one event type and
 * returns the next state. A caller applies the lambda matching the current state and event to that
 * state. None of the reducers changes the receiver. Each returns either a new state built from
 * event fields or a fixed state object.
 */
package unnamed

class StateMachineHandlers {
    // Error loggers
    companion object {
        /**
         * Each logger ignores its first argument and logs only when the error is non-null, using
         * just its message.
         */
        val bootErrorLogger: (Any?, Exception?) -> Unit = { _, error ->
            if (error != null) Engagement.LOGGER.error("Failed to boot SDK: ${error.message}")
        }

        val nudgeActionErrorLogger: (Any?, Exception?) -> Unit = { _, error ->
            if (error != null) Engagement.LOGGER.error("Failed to execute nudge action: ${error.message}")
        }

        val forwardEventErrorLogger: (Any?, Exception?) -> Unit = { _, error ->
            if (error != null) Engagement.LOGGER.error("Failed to forward event: ${error.message}")
        }

        val setLocationErrorLogger: (Any?, Exception?) -> Unit = { _, error ->
            if (error != null) Engagement.LOGGER.error("Failed to set location: ${error.message}")
        }

        val nudgeDebugErrorLogger: (Any?, Exception?) -> Unit = { _, error ->
            if (error != null) {
                Engagement.LOGGER.error("Failed to start nudge debug session: ${error.message}")
            }
        }

        /**
         * Unlike the other loggers, this one passes a tag and a message as two separate arguments.
         */
        val bridgeErrorLogger: (Any?, Exception?) -> Unit = { _, error ->
            if (error != null) Engagement.LOGGER.error("AsyncNativeBridge", "Error sending error response: ${error.message}")
        }

        /**
         * Puts both states into a pair unchanged.
         */
        val resultPairFactory: (ChannelsState, PaginationState) -> Pair<ChannelsState, PaginationState> = { channelsState, paginationState ->
            Pair(channelsState, paginationState)
        }
    }

    // Event handler lambdas
    val connectionTriggerReducer: ConnectedState.(ConnectionEvent) -> ConnectionState = {
        val triggerCode = it.connectionType
        val connectionConf = it.connectionConf

        when (triggerCode) {
            // Initial and forced connections both leave the connected state for a connecting state
            // that carries the event's configuration and trigger.
            ConnectionTrigger.INITIAL_CONNECTION -> { // initialConnection
                ConnectingState(connectionConf, triggerCode)
            }
            ConnectionTrigger.AUTOMATIC_RECONNECTION -> { // automaticReconnection
                // an automatic reconnection keeps the current state
                this
            }
            ConnectionTrigger.FORCE_RECONNECTION -> { // forceReconnection
                ConnectingState(connectionConf, triggerCode)
            }
        }
    }

    // NoOp for Connected
    val connectionNoOpReducer: ConnectedState.(NoOpEvent) -> ConnectionState = { NoChangeState }

    /**
     * From idle, every connection event starts connecting, whatever its trigger, unlike the
     * connected-state reducer above.
     */
    val connectedStateReducer: IdleState.(ConnectionEvent) -> ConnectionState = {
        ConnectingState(it.connectionConf, it.connectionType)
    }

    /**
     * The result event's connected event is carried into the new DisconnectedState; connecting and
     * disconnected states use the same mapping.
     */
    val connectedEventMapper: IdleState.(ConnectionResultEvent) -> ConnectionState = {
        DisconnectedState(it.connectedEvent)
    }

    /**
     * Presence, reaction, no-op and retry events map to the same fixed state objects in every
     * state that handles them, and read nothing from the event.
     */
    val connectedNoOpReducer: IdleState.(PresenceEvent) -> ConnectionState = { PresenceState }

    val connectedIgnoreReducer: IdleState.(ReactionEvent) -> ConnectionState = { ReactionState }

    /**
     * An error event produces a ConnectedState holding the error. The connecting and disconnected
     * reducers below do the same.
     */
    val connectedToDisconnectedReducer: IdleState.(ErrorEvent) -> ConnectionState = {
        ConnectedState(it.error)
    }

    /**
     * The offline reason is copied into the new OfflineState; the connecting and disconnected
     * states map it the same way.
     */
    val connectedToOfflineReducer: IdleState.(OfflineEvent) -> ConnectionState = { OfflineState(it.reason) }

    val connectedSkipReducer: IdleState.(NoOpEvent) -> ConnectionState = { NoChangeState }

    val connectedRetryReducer: IdleState.(RetryEvent) -> ConnectionState = { RetryState }

    /**
     * While connecting, a new connection event starts over with the new configuration and trigger
     * rather than keeping the current ones.
     */
    val connectedResetReducer: ConnectingState.(ConnectionEvent) -> ConnectionState = {
        ConnectingState(it.connectionConf, it.connectionType)
    }

    val connectedAckReducer: ConnectingState.(ConnectionResultEvent) -> ConnectionState = {
        DisconnectedState(it.connectedEvent)
    }

    val connectedPingReducer: ConnectingState.(PresenceEvent) -> ConnectionState = { PresenceState }

    val connectedCloseReducer: ConnectingState.(ReactionEvent) -> ConnectionState = { ReactionState }

    val connectedErrorReducer: ConnectingState.(ErrorEvent) -> ConnectionState = {
        ConnectedState(it.error)
    }

    val connectedMessageReducer: ConnectingState.(OfflineEvent) -> ConnectionState = {
        OfflineState(it.reason)
    }

    val connectedSyncReducer: ConnectingState.(NoOpEvent) -> ConnectionState = { NoChangeState }

    val connectedTypingReducer: ConnectingState.(RetryEvent) -> ConnectionState = { RetryState }

    /**
     * From disconnected, a result event replaces the state with a fresh DisconnectedState holding
     * the latest connected event.
     */
    val connectedReadReducer: DisconnectedState.(ConnectionResultEvent) -> ConnectionState = {
        DisconnectedState(it.connectedEvent)
    }

    val connectedPresenceReducer: DisconnectedState.(PresenceEvent) -> ConnectionState = { PresenceState }

    val connectedReactionReducer: DisconnectedState.(ReactionEvent) -> ConnectionState = { ReactionState }

    val connectedMemberReducer: DisconnectedState.(ErrorEvent) -> ConnectionState = {
        ConnectedState(it.error)
    }

    val connectedChannelReducer: DisconnectedState.(OfflineEvent) -> ConnectionState = {
        OfflineState(it.reason)
    }
}
