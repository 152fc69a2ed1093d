/*
 * Pairs a __typename string with a PostFragmentGQL in an immutable data class.
 */
package unnamed

import fragment.PostFragmentGQL

data class CreatePost(
	val __typename: String,
	val postFragmentGQL: PostFragmentGQL
)
