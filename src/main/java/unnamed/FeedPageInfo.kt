package unnamed

data class FeedPageInfo(val __typename: String, val pageInfoFragmentGQL: PageInfoFragment2) {
    /**
     * toString prints the label PageInfo rather than the class name FeedPageInfo.
     */
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
