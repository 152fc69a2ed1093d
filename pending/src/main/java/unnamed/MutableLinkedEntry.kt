/*
 * A map entry with two modes, chosen by its constructor. In mode 0 it wraps a `z1b` record from a
 * `MutableMap`, reads its `a` field as the value, and on `setValue` puts a rebuilt record back
 * into the map. In mode 1 it wraps a plain value taken from an iterator over a persistent map;
 * writes go through to that map and resynchronise the iterator.
 */
package unnamed

import java.util.NoSuchElementException

class MutableLinkedEntry : fxb, MutableMap.MutableEntry<Any?, Any?> {

    constructor(
        mutableMap: MutableMap<Any?, Any?>,
        key: Any?,
        links: z1b
    ) : super(key, links.a) {
        kind = 0
        this.source = mutableMap
        this.storedValue = links
    }

    override val value: Any?
        get() = when (kind) {
            0 -> (storedValue as z1b).a
            else -> storedValue
        }

    private val kind: Int
    private val source: Any
    private var storedValue: Any?

    constructor(
        parentIterator: axe,
        key: Any?,
        value: Any?,
    ) : super(key, value) {

        kind = 1
        source = parentIterator
        storedValue = value
    }

    override fun setValue(newValue: Any?): Any? = when (kind) {
        0 -> {
            val links = storedValue as z1b

            val oldValue = links.a
            // The rebuilt record keeps the `b` and `c` links and changes only the value, so the
            // entry's position among the linked records is preserved.
            val newLinks = z1b(newValue, links.b, links.c)

            storedValue = newLinks
            @Suppress("UNCHECKED_CAST")
            (source as MutableMap<Any?, Any?>).put(h, newLinks)

            oldValue
        }
        else -> {
            val oldValue = storedValue
            storedValue = newValue

            val iterator = (source as axe).i as ywe
            val persistentMap = iterator.k

            val key = h
            // If the key is no longer in the map, only the local copy changes and the map is left
            // untouched.
            if (persistentMap.containsKey(key)) {
                val hasNext = iterator.j
                if (hasNext) {
                    if (!hasNext) {
                        throw NoSuchElementException()
                    }

                    // The element at the iterator's current position is read before the `put`, and
                    // afterwards it is passed with its hash to `d`.
                    val currentEntry = iterator.h[iterator.i]
                    val currentValue = currentEntry.h[currentEntry.j]

                    persistentMap.put(key, newValue)
                    iterator.d(currentValue?.hashCode() ?: 0, persistentMap.j, currentValue, 0)
                } else {
                    persistentMap.put(key, newValue)
                }

                // After any write, the iterator's `n` is set to the map's `l`, so the iterator
                // matches the updated map.
                iterator.n = persistentMap.l
            }

            oldValue
        }
    }
}
