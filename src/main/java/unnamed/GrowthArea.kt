/*
 * Data record whose withOutcomes returns a copy changing only outcomes.
 */
package unnamed

data class GrowthArea(
    val name: String?,
    val id: String?,
    val outcomes: List<Any?>?,
) {

    fun withOutcomes(outcomes: ArrayList<Any?>): GrowthArea {
        return copy(outcomes = outcomes)
    }
}
