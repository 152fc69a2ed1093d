/*
 * Pairs a GraphQL __typename with a network details fragment and gives value equality over both
 * fields, as a data class would.
 */
package unnamed

import fragment.NetworkDetailsFragmentGQL

class LeaveNetwork(
    val __typename: String,
    val networkDetailsFragmentGQL: NetworkDetailsFragmentGQL
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveNetwork) return false

        if (__typename != other.__typename) return false
        if (networkDetailsFragmentGQL != other.networkDetailsFragmentGQL) return false

        return true
    }

    /**
     * Combines both hashes with multiplier 31, so objects that are equal under equals get the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + networkDetailsFragmentGQL.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaveNetwork(__typename=$__typename, networkDetailsFragmentGQL=$networkDetailsFragmentGQL)"
    }
}
