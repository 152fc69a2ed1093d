/*
 * Holds a GraphQL __typename together with its topic fragment, with equality and hashing defined
 * over both fields.
 */
package unnamed

import fragment.NetworkDetailsTopicFragmentGQL

class NetworkDetailsNode(
    val __typename: String,
    val networkDetailsTopicFragmentGQL: NetworkDetailsTopicFragmentGQL
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkDetailsNode) return false

        if (__typename != other.__typename) return false
        if (networkDetailsTopicFragmentGQL != other.networkDetailsTopicFragmentGQL) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Uses the usual 31-multiplier combination, so equal nodes hash alike and the field order
        // affects the value.
        result = 31 * result + networkDetailsTopicFragmentGQL.hashCode()
        return result
    }

    /**
     * The printed label is Node, not the class name.
     */
    override fun toString(): String =
        "Node(__typename=$__typename, networkDetailsTopicFragmentGQL=$networkDetailsTopicFragmentGQL)"
}
