/*
 * Pairs a GraphQL __typename with a page-info fragment, with equality, hashing and string form
 * written out by hand.
 */
package unnamed

data class PageInfo4(
  val __typename: String,
  val pageInfoFragmentGQL: PageInfoFragment2,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageInfo4) return false
    if (__typename != other.__typename) return false
    if (pageInfoFragmentGQL != other.pageInfoFragmentGQL) return false
    return true
  }

  /**
   * Uses the usual 31-multiplier combination over the same two fields that equals compares, so
   * equal objects hash alike.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + pageInfoFragmentGQL.hashCode()
    return result
  }

  override fun toString(): String {
    // The printed name is PageInfo, not PageInfo4.
    return "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
  }
}
