/*
 * Pairs a string key with a Long value as one KeyOperation.
 */
package unnamed

data class Increment(
    val key: String,
    val value: Long,
) : KeyOperation()
