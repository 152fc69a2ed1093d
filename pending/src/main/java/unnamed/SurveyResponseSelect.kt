/*
 * Holds one select answer: its chosen value and text, plus optional other text, tagged "string".
 * toJson encodes it and, on any exception, logs a warning and returns null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class SurveyResponseSelect(
    override val blockId: String,
    val value: Int,
    val stringResponse: String,
    val otherText: String? = null,
) : SurveyResponse() {
    override val responseType: String = "string"

    override fun toJson(): String? {
        return try {
            JsonHolder.json.encodeToString(serializer(), this)
        } catch (e: Exception) {
            NudgeController.LOGGER.logWarning("Failed to serialize to JSON string: ${e.message}")
            null
        }
    }
}
