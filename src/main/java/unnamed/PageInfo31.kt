/*
 * Wraps a PageInfoFragment2 together with its __typename, and toString prints it labelled
 * PageInfo.
 */
package unnamed

data class PageInfo31(
    val __typename: String,
    val pageInfoFragmentGQL: PageInfoFragment2
) {
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
