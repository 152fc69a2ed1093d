/*
 * Wraps a GraphQL type name with page-info fragments, and toString labels it PageInfo.
 */
package unnamed

public data class PageInfo15(
    public val __typename: String,
    public val pageInfoFragmentGQL: Fragments8
) {
    override fun toString(): String {
        return "PageInfo(__typename=" + __typename + ", pageInfoFragmentGQL=" + pageInfoFragmentGQL + ")"
    }
}
