/*
 * Pairs a GraphQL __typename with its PageInfoFragment2 fragment data.
 */
package unnamed

data class PageInfo12(
  public val __typename: String,
  public val pageInfoFragmentGQL: PageInfoFragment2,
)
