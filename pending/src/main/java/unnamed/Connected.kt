/*
 * Connection state carrying the event that reported the connection.
 */
package unnamed

data class Connected(val event: ConnectedEvent) : ConnectionState()
