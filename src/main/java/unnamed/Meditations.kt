/*
 * Holds a nullable list of untyped edges along with a total count.
 */
package unnamed

data class Meditations(
    val edges: List<Any>?,
    val totalCount: Int,
)
