/*
 * Response data wrapping one EnrollThroughPage; its toString labels it Data.
 */
package unnamed

data class EnrollThroughPageWrapper(
    val enrollThroughPage: EnrollThroughPage,
) : ResponseData {
    override fun toString(): String = "Data(enrollThroughPage=$enrollThroughPage)"
}
