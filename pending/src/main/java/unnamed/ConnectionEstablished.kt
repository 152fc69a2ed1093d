/*
 * A DisconnectionReason variant that holds the connected event as its data.
 */
package unnamed

data class ConnectionEstablished(
    val connectedEvent: um3
) : DisconnectionReason()
