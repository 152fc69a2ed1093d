package unnamed

data class FeedNode(
    val __typename: String,
    val feedFragmentGQL: FeedFragment
) {
    /**
     * Prints the label Feed rather than FeedNode, with both fields.
     */
    override fun toString(): String = "Feed(__typename=$__typename, feedFragmentGQL=$feedFragmentGQL)"
}
