/*
 * Holds a typename string alongside a post fragment for a delete result.
 */
package unnamed

import fragment.PostFragmentGQL

internal data class DeletePost(
    val __typename: String,
    val postFragmentGQL: PostFragmentGQL
)
