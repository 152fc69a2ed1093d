/*
 * Pagination cursor pair; toString prints it under the PageInfoFragmentGQL name.
 */
package unnamed

data class PageInfoFragment2(
    val endCursor: String?,
    val hasNextPage: Boolean
) {
    override fun toString(): String =
        "PageInfoFragmentGQL(endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
