/*
 * Data class holding a type name and a PageInfoFragment; toString labels it PageInfo(...) instead
 * of its class name.
 */
package unnamed

data class StandaloneResourcesPageInfo(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment
) {
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfoFragment=$pageInfoFragment)"
}
