/*
 * Pairs a GraphQL type name with its user fragment; toString labels it Node.
 */
package unnamed

import fragment.UserFragmentGQL

data class UserNode(
    val __typename: String,
    val userFragmentGQL: UserFragmentGQL
) {
    override fun toString(): String = "Node(__typename=$__typename, userFragmentGQL=$userFragmentGQL)"
}
