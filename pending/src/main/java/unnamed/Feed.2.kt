package unnamed

/**
 * Pairs the GraphQL typename with the feed fragment fields.
 */
data class Feed(
    val __typename: String,

    val feedFragmentGQL: FeedFragment,
)
