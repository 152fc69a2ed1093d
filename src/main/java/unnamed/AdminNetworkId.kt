/*
 * Wraps an id string; toString prints it as AdminNetwork(id=…).
 */
package unnamed

data class AdminNetworkId(
    val id: String
) {
    override fun toString(): String = "AdminNetwork(id=$id)"
}
