/*
 * A report carrying the connected user, which may be null.
 */
package unnamed

import io.getstream.chat.android.models.User

data class Connected(val user: User?) : BaseReport()
