/*
 * Pairs a type name with a page-info fragment, and its toString prints the label PageInfo.
 */
package unnamed

data class PageInfo9(
  val __typename: String,
  val pageInfoFragmentGQL: PageInfoFragment2
) {
  override fun toString(): String {
    return "PageInfo(" +
        "__typename=$__typename, " +
        "pageInfoFragmentGQL=$pageInfoFragmentGQL" +
        ")"
  }
}
