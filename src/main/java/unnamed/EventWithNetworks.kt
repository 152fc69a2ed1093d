/*
 * Holds an event's recordings and invited networks; toString prints them under the name Event.
 */
package unnamed

data class EventWithNetworks(
    val recordings: List<Any>?,
    val invitedNetworks: ArrayList<Any>,
) {
    override fun toString(): String = "Event(recordings=$recordings, invitedNetworks=$invitedNetworks)"
}
