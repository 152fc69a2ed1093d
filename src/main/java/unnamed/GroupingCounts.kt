/*
 * Counts a Grouping's elements per key, adding one to each key's running total.
 */
package unnamed

fun <T, K> Grouping<T, K>.eachCount(): Map<K, Int> {
    val result = mutableMapOf<K, Int>()
    sourceIterator().forEach { element ->
        val key = keyOf(element)
        result[key] = (result[key] ?: 0) + 1
    }
    return result
}
