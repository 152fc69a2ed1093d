/*
 * Pairs any value with an optional memory cache key, and prints under the label Entry.
 */
package unnamed

public data class TagEntry(
    val value: Any?,
    val memoryCacheKey: String?
) {
    override fun toString(): String =
        "Entry(value=" + value + ", memoryCacheKey=" + memoryCacheKey + ')'
}
