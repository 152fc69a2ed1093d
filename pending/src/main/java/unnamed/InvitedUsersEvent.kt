/*
 * Holds an invited-user count with an optional connection; toString labels it Event.
 */
package unnamed

data class InvitedUsersEvent(
    val invitedUsersCount: Int,
    val invitedUsers: InvitedUsersConnection?,
) {
    override fun toString(): String =
        "Event(invitedUsersCount=" + invitedUsersCount + ", invitedUsers=" + invitedUsers + ")"
}
