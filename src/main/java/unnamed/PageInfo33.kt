/*
 * Apollo page-info wrapper pairing the typename with its page-info fragment.
 */
package unnamed

data class PageInfo33(
  val __typename: String,
  val pageInfoFragment: PageInfoFragment,
) {
  override fun toString(): String = "PageInfo(__typename=${__typename}, pageInfoFragment=${pageInfoFragment})"
}
