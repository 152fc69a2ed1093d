/*
 * Value holder for an invite count, a list of networks and optional users; equals and hashCode
 * both use all three fields, so equal events hash alike.
 */
package unnamed

import java.util.ArrayList

class InviteEvent(
    val invitedUsersCount: Int,
    val invitedNetworks: ArrayList<*>,
    val invitedUsers: InvitedUsers?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteEvent) return false

        if (invitedUsersCount != other.invitedUsersCount) return false
        if (invitedNetworks != other.invitedNetworks) return false
        if (invitedUsers != other.invitedUsers) return false

        return true
    }

    /**
     * A null invitedUsers adds 0; e.g. count 2 with network hash h gives (31·2 + h)·31 before the
     * users' hash is added.
     */
    override fun hashCode(): Int {
        var result = invitedUsersCount
        result = 31 * result + invitedNetworks.hashCode()
        result = 31 * result + (invitedUsers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Event(invitedUsersCount=$invitedUsersCount, invitedNetworks=$invitedNetworks, invitedUsers=$invitedUsers)"
    }
}
