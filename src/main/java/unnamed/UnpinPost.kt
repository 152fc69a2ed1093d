/*
 * A data class with value equality that pairs a GraphQL __typename with a PostFragmentGQL.
 */
package unnamed

import fragment.PostFragmentGQL

data class UnpinPost(
    val __typename: String,
    val postFragmentGQL: PostFragmentGQL
)
