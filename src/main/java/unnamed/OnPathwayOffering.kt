/*
 * Holds one pathway offering's id, bundle, slug, popularity flag and program entries.
 */
package unnamed

data class OnPathwayOffering(
    val id: String,
    val bundle: String,
    val programsCount: Int,
    val popular: Boolean,
    val slug: String,
    val programs: ArrayList<Any?>
)
