/*
 * Pairs a GraphQL type name with a user fragment, and the custom toString labels the pair as Node.
 */
package unnamed

import fragment.UserFragmentGQL

data class UserNode3(
    val __typename: String,
    val userFragmentGQL: UserFragmentGQL
) {
    override fun toString(): String {
        return "Node(__typename=" + __typename + ", userFragmentGQL=" + userFragmentGQL + ")"
    }
}
