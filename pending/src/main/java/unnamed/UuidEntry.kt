/*
 * Holds a UUID with its index and timestamp as a BaseTimedKey.
 */
package unnamed

class UuidEntry(
    val index: Int,
    val uuid: String,
    val timestamp: Long
) : BaseTimedKey()
