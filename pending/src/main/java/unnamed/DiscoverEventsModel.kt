/*
 * Wraps a mutable list of CategoryModel entries, empty unless one is passed.
 */
package unnamed

data class DiscoverEventsModel (
    val categories: ArrayList<CategoryModel> = arrayListOf()
)
