/*
 * Apollo feed node pairing a typename with its fragment.
 */
package unnamed

import fragment.FeedFragmentGQL

data class FeedNode(
    val __typename: String,
    val feedFragmentGQL: FeedFragmentGQL
) {
    /**
     * Output is labelled "Feed" rather than FeedNode.
     */
    override fun toString(): String = "Feed(__typename=$__typename, feedFragmentGQL=$feedFragmentGQL)"
}
