/*
 * Immutable state for threads and sections, with loading, error and paging fields; every field
 * defaults to empty or off.
 */
package unnamed

data class ChatHistoryUIState(
    val threads: List<T38Thread> = emptyList(),
    val sections: List<T38Section> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val isLoadingMore: Boolean = false,
    val canLoadMore: Boolean = false,
    val nextCursor: String? = null
)
