/*
 * Pairs a cache entry with a Long id, compared by value.
 */
package unnamed

public data class Row(
    val internalId: Long,
    val entry: CacheEntry4,
)
