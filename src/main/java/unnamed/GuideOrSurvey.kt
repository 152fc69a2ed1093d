/*
 * Serializable guide or survey record; step falls back to 0 when it is missing from the decoded
 * input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GuideOrSurvey(
    val id: Int,
    val title: String,
    val status: String,
    val step: Int = 0
) {
    companion object
}
