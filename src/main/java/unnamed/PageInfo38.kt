package unnamed

data class PageInfo38(val __typename: String, val pageInfoFragmentGQL: PageInfoFragment2) {
    /**
     * toString prints the label PageInfo rather than the class name PageInfo38.
     */
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
