/*
 * Pairs a typename with a page-info fragment, and prints itself as PageInfo.
 */
package unnamed

data class PageInfo4(
  val __typename: String,
  val pageInfoFragmentGQL: PageInfo3,
) {
  override fun toString(): String =
    "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
