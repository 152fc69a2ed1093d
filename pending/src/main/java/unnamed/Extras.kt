/*
 * Wraps a map of named values; EMPTY is one shared instance with no entries.
 */
package unnamed

data class Extras(
    val data: Map<String, Any?>
) {
    companion object {
        val EMPTY: Extras = Extras(data = getUnmodifiable(mutableMapOf<String, Any?>()))
    }
}
