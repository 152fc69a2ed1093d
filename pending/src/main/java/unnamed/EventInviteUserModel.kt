/*
 * User row for an event invitation, with invite status and friend flag.
 */
package unnamed

data class EventInviteUserModel(
    val id: String,
    val auth0UserId: String,
    val userAvatar: String,
    val displayName: String,
    val profession: String,
    val inviteStatus: InviteStatus,
    val isFriend: Boolean
)
