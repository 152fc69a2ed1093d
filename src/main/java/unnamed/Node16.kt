/*
 * Pairs a GraphQL type name with a user fragment; toString labels it Node, not Node16.
 */
package unnamed

import fragment.UserFragmentGQL

data class Node16(
    val __typename: String,
    val userFragmentGQL: UserFragmentGQL
) {
    override fun toString(): String = "Node(__typename=$__typename, userFragmentGQL=$userFragmentGQL)"
}
