/*
 * Dispatches one connection event to the client, chosen by kind: 0 means connected, 1 disconnected
 * and any other value a health check. Each branch first logs through the client's tagged logger,
 * but only when that priority is loggable for the tag. It then calls the matching client handler.
 */
package unnamed

class ConnectionEventContinuation(
  private val client: ConnectionClient,
  private val kind: Int,
) {
  
   suspend fun run() {
    when(kind) {
      0 -> {
        val logger = client.getTaggedDelegate()
        if (logger.validator.isLoggable(LogPriority.INFO, logger.tag)) {
          logger.delegate.log(LogPriority.INFO, logger.tag, "[onEvent] ConnectedEvent received", null)
        }
        val connectionId = client.connectionId
        client.handleConnected(connectionId)
      }
      1 -> {
        val logger = client.getTaggedDelegate()
        if (logger.validator.isLoggable(LogPriority.INFO, logger.tag)) {
          logger.delegate.log(LogPriority.INFO, logger.tag, "[onEvent] DisconnectedEvent received", null)
        }
        client.handleDisconnected()
        availableUpTo(readModifiedPreference(client.clientState.state))
      }
      else -> {
        val logger = client.getTaggedDelegate()
        // Health events log at VERBOSE rather than INFO, so they stay silent unless verbose
        // logging is enabled for this tag.
        if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
          logger.delegate.log(LogPriority.VERBOSE, logger.tag, "[onEvent] HealthEvent received", null)
        }
        client.checkHealth()
      }
    }
  }
}
