/*
 * A chat event that carries the ConnectionData of a user connection.
 */
package unnamed

import io.getstream.chat.android.models.ConnectionData

data class UserConnected(
    val data: ConnectionData,
) : ChatEvent()
