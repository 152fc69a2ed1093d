/*
 * Connection request variant carrying a User for an anonymous connection.
 */
package unnamed

import io.getstream.chat.android.models.User

public data class ConnectAnonymous(val user: User) : ConnectionRequest()
