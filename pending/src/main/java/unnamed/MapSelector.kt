/*
 * Resolves a selector by a plain key lookup in the wrapped map, giving null both for a missing key
 * and for a key mapped to null.
 */
package unnamed

class MapSelector(
    val map : Map<String,Any?>
) : SelectorMap {

    override fun get(selector: String): Any? = map[selector]

}
