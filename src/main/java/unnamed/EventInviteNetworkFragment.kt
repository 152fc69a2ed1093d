/*
 * Internal holder for an event invite network with id, title, optional image and user count,
 * printed under the name EventInviteNetworkFragmentGQL.
 */
package unnamed

internal data class EventInviteNetworkFragment(
    val id: String,
    val title: String,
    val image: ImageInfo?,
    val usersCount: Int
) {
    override fun toString(): String {
        return "EventInviteNetworkFragmentGQL(id=" + id + ", title=" + title + ", image=" + image +
            ", usersCount=" + usersCount + ")"
    }
}
