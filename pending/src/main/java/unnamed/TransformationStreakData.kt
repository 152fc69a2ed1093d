/*
 * Wraps the current transformation streak as ResponseData; toString labels it "Data".
 */
package unnamed

data class TransformationStreakData(
    val currentTransformationStreak: CurrentTransformationStreak,
) : ResponseData {
    override fun toString(): String = "Data(currentTransformationStreak=$currentTransformationStreak)"
}
