/*
 * Data class for one event invitee; auth0UserId defaults to null and displayName to an empty
 * string.
 */
package unnamed

import com.obdavex.connections.features.events.invite.domain.model.EventInviteeType

data class EventInviteeModel(
    val id: String,
    val imageUrl: String,
    val type: EventInviteeType,
    val auth0UserId: String? = null,
    val displayName: String = "",
)
