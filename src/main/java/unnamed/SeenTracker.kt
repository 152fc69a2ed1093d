/*
 * Keeps a set of string ids, and isAbsent reports whether an id is missing, with null always
 * counting as absent. Equality and hashing follow the set's contents.
 */
package unnamed

class SeenTracker {
    val items = HashSet<String>()
    fun isAbsent(id: String?): Boolean {
        return id !in items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SeenTracker
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
