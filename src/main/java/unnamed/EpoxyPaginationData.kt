/*
 * Holds a paged list with its loading and more-available flags and the next page cursor.
 */
package unnamed

data class EpoxyPaginationData(
    val list: List<Any>,
    val isLoadingMore: Boolean,
    val canLoadMore: Boolean,
    val endCursor: String?,
) {
    fun copyWithList(newList: ArrayList<Any>): EpoxyPaginationData {
        return copy(list = newList)
    }
}
