/*
 * Wraps a past streaks report as one PastStreaksState case.
 */
package unnamed

data class PastStreaksData(
    val pastStreaksReport: PastStreaksReport2
) : PastStreaksState {
    override fun toString(): String = "Data(pastStreaksReport=" + pastStreaksReport + ")"
}
