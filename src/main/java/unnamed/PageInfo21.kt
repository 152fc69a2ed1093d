/*
 * Pairs a GraphQL __typename with its page info fragment; toString prints "PageInfo".
 */
package unnamed

data class PageInfo21(
    val __typename: String,
    val pageInfoFragmentGQL: PageInfoFragment2
) {
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
