/*
 * Pairs a GraphQL type name with a page-info fragment and gives value equality over both fields.
 */
package unnamed

class PageInfo18(
  val __typename: String,
  val pageInfoFragmentGQL: PageInfoFragment2,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageInfo18) return false
    if (__typename != other.__typename) return false
    if (pageInfoFragmentGQL != other.pageInfoFragmentGQL) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Combines both hashes with multiplier 31, matching equals so equal objects share a hash;
    // toString prints the name PageInfo.
    result = 31 * result + pageInfoFragmentGQL.hashCode()
    return result
  }

  override fun toString(): String =
      "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
