/*
 * Holds certification edges of unchecked element type and a total count.
 */
package unnamed

data class Certifications(
    val edges: List<*>?,
    val totalCount: Int
)
