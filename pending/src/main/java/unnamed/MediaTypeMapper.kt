/*
 * Keeps the filters built by the last updateMediaTypes call: codes 1, 2 and 3 become 3, 4 and 5
 * for Defaults.filterFor, and other codes are dropped. For example, (2, 2, 7) leaves at most the
 * single filter for 4.
 */
package unnamed

object MediaTypeMapper {

    var cachedTypes = emptyList<Filter>()
        private set

    fun updateMediaTypes(vararg types: Int) {
        // Only a set holding at least one non-zero type produces filters
        cachedTypes = types.toSet()
            .takeIf { set -> set.any { it != 0 } }
            ?.map {
                when (it) {
                    1 -> 3
                    2 -> 4
                    3 -> 5
                    else -> null
                }
            }
            ?.filterNotNull()
            ?.mapNotNull { Defaults.filterFor(it) }
            ?: emptyList()
    }
}
