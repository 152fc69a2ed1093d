/*
 * Pairs a GraphQL __typename with the PageInfoFragment data read for the same object.
 */
package unnamed

data class PageInfo27(
  val __typename: String,
  val `pageInfoFragmentGQL`: PageInfoFragment,
)
