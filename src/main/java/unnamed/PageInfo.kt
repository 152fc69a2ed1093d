/*
 * Holds a GraphQL type name together with its page-info fragment, compared field by field.
 */
package unnamed

class PageInfo(
    val __typename: String,
    val pageInfoFragmentGQL: PageInfoFragment2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PageInfo) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (pageInfoFragmentGQL != other.pageInfoFragmentGQL) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal objects share a hash: the name
        // hash times 31 plus the fragment hash.
        val i = __typename.hashCode() * 31
        return pageInfoFragmentGQL.hashCode() + i
    }

    override fun toString(): String =
        "PageInfo(__typename=" + __typename + ", pageInfoFragmentGQL=" + pageInfoFragmentGQL + ')'
}
