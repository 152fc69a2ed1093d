/*
 * Holds optional watch time and progress as nullable doubles; toString uses the label
 * UserProgress.
 */
package unnamed

data class UserProgress2(
    val watchTime: Double?,
    val watchProgress: Double?
) {
    override fun toString(): String = "UserProgress(watchTime=$watchTime, watchProgress=$watchProgress)"
}
