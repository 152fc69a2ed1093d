/*
 * Pairs a GraphQL __typename with its page-info fragment data for announcements.
 */
package unnamed

data class AnnouncementsPageInfo(
  val __typename: String,
  val pageInfoFragmentGQL: PageInfoFragment2,
) {
  override fun toString(): String =
      "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
