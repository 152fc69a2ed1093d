/*
 * Holds a typename with its page info fragment, printed as PageInfo.
 */
package unnamed

data class NodeData(
    val typename: String,
    val pageInfoFragment: PageInfoFragment
) {
    override fun toString(): String =
        "PageInfo(__typename=$typename, pageInfoFragmentGQL=$pageInfoFragment)"
}
