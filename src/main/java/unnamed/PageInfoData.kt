/*
 * Pairs a type name with its page-info fragment; toString labels the value PageInfo.
 */
package unnamed

data class PageInfoData(
   val __typename: String,
   val pageInfoFragmentGQL: PageInfoFragment2,
) {
   override fun toString(): String =
      "PageInfo(__typename=$__typename, pageInfoFragmentGQL=$pageInfoFragmentGQL)"
}
