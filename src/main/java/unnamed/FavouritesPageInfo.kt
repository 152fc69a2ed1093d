/*
 * Pairs a type name with a page info fragment; toString labels the class PageInfo.
 */
package unnamed

data class FavouritesPageInfo(
  val __typename: String,
  val pageInfoFragment: PageInfoFragment
) {
  override fun toString(): String = "PageInfo(__typename=$__typename, pageInfoFragment=$pageInfoFragment)"
}
