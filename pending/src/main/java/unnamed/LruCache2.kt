/*
 * Keeps either a Clock3 or an access-ordered LinkedHashMap in one field, and the constructor
 * chosen decides which methods can work. The map constructor gives a size-bounded cache: put2 adds
 * each value's sizeOf to a running total and evicts least-recently-accessed entries until the
 * total fits. The clock constructors reuse maxSize and size as a time base and a nanoTime snapshot
 * for currentTime.
 */
package unnamed

import java.util.LinkedHashMap

open class LruCache2 {

    val map: Any? // Could be Clock3 or LinkedHashMap
    val maxSize: Long
    var size: Long

    /**
     * Here maxSize stores clock.now() and size stores clock.nanoTime() taken at construction.
     */
    constructor(clock: Clock3) {
        val timeout = clock.now()
        val now = clock.nanoTime()
        this.map = clock
        this.maxSize = timeout
        this.size = now
    }

    constructor(clock: Clock3, maxSize: Long, size: Long) {
        this.map = clock
        this.maxSize = maxSize
        this.size = size
    }

    constructor(maxSize: Long) {
        this.map = LinkedHashMap<Any?, Any?>(100, 0.75f, true) // Access order, for least-recently-used eviction
        this.maxSize = maxSize
        this.size = 0
    }

    open fun sizeOf(value: Any?): Int {
        return 1
    }

    fun currentTime(): Long {
        // Adds the nanoseconds elapsed since the snapshot to the base. For example, a base of
        // 1000, a snapshot of 500 and a current nanoTime of 800 give 1000 + 300 = 1300.
        return maxSize + ((map as Clock3).nanoTime() - size) // Cast map back to Clock3
    }

    @Synchronized
    fun getAll(key: Any?): Any? {
        return (map as LinkedHashMap<Any?, Any?>)[key] // Cast map back to LinkedHashMap
    }

    open fun entryRemoved(key: Any?, oldValue: Any?) {}

    @Synchronized
    fun put2(key: Any?, value: Any?): Any? {
        val entrySize = sizeOf(value)
        // A value whose size is at least maxSize is never stored. The caller gets null, and
        // entryRemoved sees the rejected value.
        if (entrySize >= maxSize) {
            entryRemoved(key, value)
            return null
        }
        if (value != null) {
            size += entrySize
        }
        val previous = (map as LinkedHashMap<Any?, Any?>).put(key, value) // Cast map back to LinkedHashMap
        if (previous != null) {
            size -= sizeOf(previous)
            // Re-putting the identical value adjusts the size but does not report a removal.
            if (previous != value) {
                entryRemoved(key, previous)
            }
        }
        trimToSize(maxSize)
        return previous
    }

    @Synchronized
    fun trimToSize(maxSize: Long) {
        while (size > maxSize) {
            val iterator = (map as LinkedHashMap<Any?, Any?>).entries.iterator() // Cast map back to LinkedHashMap
            // The iterator's first entry is the least recently accessed one, because the map keeps
            // access order.
            iterator.next().run {
                val oldValue = value
                size -= sizeOf(oldValue)
                val key = key
                iterator.remove()
                entryRemoved(key, oldValue)
            }
        }
    }
}
