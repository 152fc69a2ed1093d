/*
 * Presents a MutableMapImpl as a read-only set: mode 0 acts as its entry set and any other mode as
 * its key set, with size taken from the map and iteration from MapIterator.
 */
package unnamed

import kotlin.collections.AbstractSet

class MapView(
    @JvmField val map: MutableMapImpl,
    @JvmField val mode: Int,
) : AbstractSet<Any?>(), ReadOnlySet {
    override fun contains(element: Any?): Boolean =
        when (mode) {
            0 -> {
                if (element !is Map.Entry<*, *>)
                    false
                else {
                    element as Map.Entry<Any?, Any?>
                    val value = map[element.key]
                    // A null lookup can mean either a missing key or a stored null, so containsKey
                    // tells the two apart.
                    if (value != null)
                        value == element.value
                    else
                        element.value == null && map.containsKey(element.key)
                }
            }

            else -> map.backingMap.containsKey(element)
        }

    override val size: Int get() = map.size

    override fun iterator(): Iterator<Any?> =
        when (mode) {
            0 -> MapIterator(map, 0)
            else -> (MapIterator(map, 1))
        }
}
