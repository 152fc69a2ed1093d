/*
 * URL with a start and a priority, ordered by priority alone, lowest first; URL and start don't
 * affect comparison.
 */
package unnamed

class PrioritizedUrl(
    val url: String,
    val start: Int,
    val priority: Int
) : Comparable<PrioritizedUrl> {
    override fun compareTo(other: PrioritizedUrl): Int {
        return priority.compareTo(other.priority)
    }
}
