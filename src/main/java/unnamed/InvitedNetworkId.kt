/*
 * Wraps a single id; toString labels it InvitedNetwork.
 */
package unnamed

data class InvitedNetworkId(val id: String) {

    override fun toString(): String {
        return "InvitedNetwork(id=$id)"
    }
}
