/*
 * Pairs a GraphQL type name with its post fragment data.
 */
package unnamed

import fragment.PostFragmentGQL

internal data class UpdatePost(
    val __typename: String,
    val postFragmentGQL: PostFragmentGQL,
)
