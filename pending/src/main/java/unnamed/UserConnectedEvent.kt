/*
 * Event holding a user's connection data. Its equality uses that data, and toString prints
 * UserConnected(data=…).
 */
package unnamed

import io.getstream.chat.android.models.ConnectionData

public data class UserConnectedEvent(
    @JvmField val connectionData: ConnectionData,
) : BaseReport() {
    override fun toString(): String = "UserConnected(data=$connectionData)"
}
