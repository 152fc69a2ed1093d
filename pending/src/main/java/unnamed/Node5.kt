/*
 * Pairs a __typename string with a NetworkFragment, and writes equals, hashCode and toString by
 * hand over those same two fields.
 */
package unnamed

data class Node(
    val __typename: String,
    val networkFragmentGQL: NetworkFragment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node) return false

        if (__typename != other.__typename) return false
        if (networkFragmentGQL != other.networkFragmentGQL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // The 31 multiplier combines both field hashes, so nodes that are equal always hash
        // equally.
        result = 31 * result + networkFragmentGQL.hashCode()
        return result
    }

    override fun toString(): String {
        return "Node(__typename=$__typename, networkFragmentGQL=$networkFragmentGQL)"
    }
}
