/*
 * Holds program edges and their total count; toString labels them Programs.
 */
package unnamed

data class ProgramsResult(
    val edges: List<Any?>?,
    val totalCount: Int
) {
    override fun toString(): String = "Programs(edges=$edges, totalCount=$totalCount)"
}
