/*
 * Connection state that holds the connection settings and what triggered the connection.
 */
package unnamed

internal data class Connecting(
    val connectionConf: ConnectionInfo,
    val connectionType: ConnectionTrigger,
) : ConnectionState()
