/*
 * Wraps a PathwayFragment with its __typename, and toString prints it under the name Node.
 */
package unnamed

data class PathwayNode(
    val __typename: String,
    val pathwayFragment: PathwayFragment
) {
    override fun toString(): String =
        "Node(__typename=$__typename, pathwayFragment=$pathwayFragment)"
}
