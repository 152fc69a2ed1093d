package unnamed

/**
 * __typename keeps the response type name alongside the fragment fields.
 */
data class PageInfo(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment
)
