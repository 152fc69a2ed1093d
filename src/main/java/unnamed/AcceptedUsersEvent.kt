/*
 * Pairs an accepted-user count with optional AcceptedUsers data; toString prints it under the name
 * Event.
 */
package unnamed

data class AcceptedUsersEvent(
    val acceptedUsersCount: Int,
    val acceptedUsers: AcceptedUsers?
) {
    override fun toString(): String =
        "Event(acceptedUsersCount=$acceptedUsersCount, acceptedUsers=$acceptedUsers)"
}
