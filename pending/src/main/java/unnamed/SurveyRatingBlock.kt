/*
 * Serializable survey rating block pairing an identifier with its rating metadata.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SurveyRatingBlock(
    val uuid: String,
    val meta: SurveyRatingMeta
) : LazyValueHolder() {
    companion object
}
