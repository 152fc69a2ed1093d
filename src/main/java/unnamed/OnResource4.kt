/*
 * Holds a resource subtype, and toString prints the label OnResource.
 */
package unnamed

data class OnResource4(
    val subtype: String
) {
    override fun toString(): String = "OnResource(subtype=$subtype)"
}
