package unnamed

public data class PageInfo22(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment
) {
    /**
     * Prints the type as PageInfo, not PageInfo22.
     */
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragment=$pageInfoFragment)"
}
