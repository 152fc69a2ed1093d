/*
 * Pairs a __typename string with a PageInfoFragment.
 */
package unnamed

data class PageInfo37(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment
)
