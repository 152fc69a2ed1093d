/*
 * Pairs a GraphQL __typename with a UserFragmentGQL. toString labels the class User1.
 */
package unnamed

import fragment.UserFragmentGQL

data class UserInfo(
    val __typename: String,
    val userFragmentGQL: UserFragmentGQL,
) {
    override fun toString(): String = "User1(__typename=$__typename, userFragmentGQL=$userFragmentGQL)"
}
