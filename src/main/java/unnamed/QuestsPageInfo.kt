package unnamed

public data class QuestsPageInfo(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment
) {
    /**
     * Prints the type as PageInfo, not QuestsPageInfo.
     */
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragment=$pageInfoFragment)"
}
