/*
 * Pairs a __typename string with a post's PostFragmentGQL data.
 */
package unnamed

import fragment.PostFragmentGQL

data class InappropriatePost(
        val __typename: String,
        val postFragmentGQL: PostFragmentGQL,
)
