/*
 * Wraps a LinkedHashMap as a ValueBase with an optional name; toString gives "Map (name)" and
 * shows null when the name is unset.
 */
package unnamed

import java.util.LinkedHashMap

class MapItem(
    val map: LinkedHashMap<*, *>
) : ValueBase() {
    var name: String? = null

    override fun toString(): String = "Map ($name)"
}
