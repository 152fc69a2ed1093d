package unnamed

/**
 * data class for network member node information
 */
data class NetworkMemberNode(
    val __typename: String,
    val networkMemberFragmentGQL: NetworkMemberFragment,
) {
    /**
     * Prints the type name as Node, not NetworkMemberNode, in string output.
     */
    override fun toString(): String =
        "Node(__typename=$__typename, networkMemberFragmentGQL=$networkMemberFragmentGQL)"
}
