/*
 * Pairs a GraphQL __typename with its page info fragment, printed as PageInfo.
 */
package unnamed

data class PageInfo17(
    val __typename: String,
    val pageInfoFragment: unnamed.PageInfoFragment,
) {
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfoFragment=$pageInfoFragment)"
}
