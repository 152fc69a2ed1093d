/*
 * Pairs a __typename with its page-info fragment; toString labels it PageInfo.
 */
package unnamed

data class PageInfo19(
    val __typename: String,
    val pageInfoFragmentGQL: PageInfoFragment2
) {
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
