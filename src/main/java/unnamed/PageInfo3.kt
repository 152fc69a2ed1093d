package unnamed

data class PageInfo3(
    val __typename: String,
    val pageInfoFragmentGQL: PageInfoFragment2
) {

    /**
     * Prints "PageInfo", not the class name PageInfo3.
     */
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
