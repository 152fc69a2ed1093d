/*
 * Presents the values of either a vwe or a MutableMapImpl as a read-only collection, keeping a
 * reference to the map instead of copying its values. The constructor used sets type to 0 or 1.
 * contains, size and iterator each branch on type and cast map back to the matching class.
 */
package unnamed

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap

internal class ValuesCollection : AbstractCollection<Any?> {
    private val map: AbstractMap<*, *>
    private val type: Int

    constructor(map: vwe<*, *>) {
        this.map = map
        type = 0
    }

    constructor(map: MutableMapImpl<*, *>) {
        this.map = map
        type = 1
    }

    override fun contains(element: Any?): Boolean {
        return if (type == 0) (map as vwe<*, *>).containsValue(element)
        else (map as MutableMapImpl<*, *>).containsValue(element)
    }

    /**
     * Type 0 walks the persistent hash structure from its root with a fresh array of eight path
     * iterators; type 1 uses MapIterator with argument 2.
     */
    override fun iterator(): Iterator<Any?> =
        if (type == 0) {
            val node = (map as vwe<*, *>).h
            val ndks = Array<PersistentNode<*>>(8) { PathNodeIterator(2) }
            PersistentHashMapIterator(node, ndks)
        } else
            MapIterator(map as MutableMapImpl<*, *>, 2)

    override val size: Int
        get() = if (type == 0) (map as vwe<*, *>).size else (map as MutableMapImpl<*, *>).size
}
