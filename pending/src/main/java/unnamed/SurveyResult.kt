/*
 * Pairs a success flag with optional data, and its toString prints the name RatePage.
 */
package unnamed

data class SurveyResult(
    val successful: Boolean,
    val result: SurveyResultData?
) {
    override fun toString(): String = "RatePage(successful=$successful, result=$result)"
}
