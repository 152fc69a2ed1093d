/*
 * Holds an id and a title; toString labels them InvitedNetwork.
 */
package unnamed

data class InvitedNetworkInfo(val id: String, val title: String) {

    override fun toString(): String {
        return "InvitedNetwork(id=$id, title=$title)"
    }
}
