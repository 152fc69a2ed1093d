/*
 * Holds an id, a title and a mutable ArrayList of resources.
 */
package unnamed

data class Series(
    val id: String,
    val title: String,
    val seriesResources: ArrayList<ResourceData>
)
