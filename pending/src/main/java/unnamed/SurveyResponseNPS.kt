/*
 * A survey response that holds a score value and its max, tagged with type "nps" and serializable
 * to a JSON string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResponseNPS(
    override val blockId: String,
    val value: Int,
    val max: Int
) : SurveyResponse() {
    val type: String = "nps"

    /**
     * If encoding throws, this logs a warning and returns null.
     */
    override fun toJsonString(): String? {
        return try {
            JsonHolder.json.encodeToString(serializer(), this)
        } catch (e: Exception) {
            LOGGER.logWarning("Failed to serialize to JSON string: ${e.message}")
            null
        }
    }
}
