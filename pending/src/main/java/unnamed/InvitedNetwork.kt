/*
 * Pairs a GraphQL type name with a network fragment; toString prints both fields.
 */
package unnamed

data class InvitedNetwork(
    val __typename: String,
    val networkFragmentGQL: NetworkFragment
) {
    override fun toString(): String = "InvitedNetwork(__typename=$__typename, networkFragmentGQL=$networkFragmentGQL)"
}
