/*
 * Holds a GraphQL __typename string together with a UserFragmentGQL value.
 */
package unnamed

import fragment.UserFragmentGQL

data class UserData2(
    val __typename: String,
    val userFragmentGQL: UserFragmentGQL,
)
