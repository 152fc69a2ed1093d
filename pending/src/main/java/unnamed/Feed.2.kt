/*
 * GraphQL feed result pairing its __typename with the feed fragment data.
 */
package unnamed

import fragment.FeedFragmentGQL

data class Feed(
    val __typename: String,

    val feedFragmentGQL: FeedFragmentGQL,
)
