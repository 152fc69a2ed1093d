/*
 * Groups a mutable list of thread summaries under one date category title.
 */
package unnamed

data class ChatHistorySection(
    val title: ThreadDateCategory,
    val threads: MutableList<ThreadSummary>
)
