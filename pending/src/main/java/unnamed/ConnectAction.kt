/*
 * Data holder for a chat item and its connection mode, printed as Connect(...).
 */
package unnamed

data class ConnectAction(
    val connectionConf: ChatItemBase,
    val connectionType: ConnectionMode,
) : DisconnectionReason() {
    override fun toString(): String =
        "Connect(connectionConf=$connectionConf, connectionType=$connectionType)"
}
