/*
 * Pairs a GraphQL type name with a page info fragment; its text form is labelled PageInfo.
 */
package unnamed

data class PostCommentsPageInfo(
    val __typename: String,
    val pageInfoFragmentGQL: PageInfoFragment2,
) {
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
