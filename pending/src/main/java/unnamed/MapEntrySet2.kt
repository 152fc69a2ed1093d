/*
 * Presents the entries of one of two builders, HashMapBuilder or PersistentMapBuilder, as a
 * mutable set. Each constructor fixes kind (0 or 1), and every operation switches on kind to cast
 * backingMap back to the matching builder type. Entries can be read, counted and removed but not
 * added.
 */
package unnamed

class MapEntrySet2 : AbstractMutableSet<Map.Entry<Any?, Any?>> {
    val kind: Int
    val backingMap: AbstractMutableMap<Any?, Any?>

    constructor(builder: HashMapBuilder<Any?, Any?>) : super() {
        kind = 0
        backingMap = builder
    }

    constructor(builder: PersistentMapBuilder<Any?, Any?>) : super() {
        kind = 1
        backingMap = builder
    }

    /**
     * Entries cannot be added through this view; use the builder's own put instead.
     */
    override fun add(element: Map.Entry<Any?, Any?>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        when (kind) {
            0 -> (backingMap as HashMapBuilder<*, *>).clear()
            else -> (backingMap as PersistentMapBuilder<*, *>).clear()
        }
    }

    /**
     * A null lookup is ambiguous, so containsKey settles it. For example, (k, null) counts as
     * present only when k is actually mapped to null.
     */
    override fun contains(element: Map.Entry<Any?, Any?>): Boolean {
        val v = backingMap[element.key]
        return if (v != null) {
            v == element.value
        } else {
            element.value == null && backingMap.containsKey(element.key)
        }
    }

    override val size: Int
        get() = when (kind) {
            0 -> (backingMap as HashMapBuilder<*, *>).size
            else -> (backingMap as PersistentMapBuilder<*, *>).size
        }

    override fun iterator(): MutableIterator<Map.Entry<Any?, Any?>> {
        return when (kind) {
            0 -> PersistentMapIterator(backingMap as HashMapBuilder<Any?, Any?>)
            else -> MapValuesIterator(backingMap as PersistentMapBuilder<Any?, Any?>, 0)
        }
    }

    /**
     * The two-argument remove drops the key only when its current value equals the entry's value,
     * so a stale entry removes nothing.
     */
    override fun remove(element: Map.Entry<Any?, Any?>): Boolean {
        return when (kind) {
            0 -> (backingMap as HashMapBuilder<Any?, Any?>).remove(element.key, element.value)
            else -> (backingMap as PersistentMapBuilder<Any?, Any?>).remove(element.key, element.value)
        }
    }
}
