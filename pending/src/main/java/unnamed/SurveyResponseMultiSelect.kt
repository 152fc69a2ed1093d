/*
 * Holds a multi-select survey answer as selected indices, their strings and optional free text,
 * and can serialize itself to JSON.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResponseMultiSelect(
    override val blockId: String,
    val value: List<Int>,
    val stringResponse: List<String>,
    val otherText: String? = null
) : SurveyResponse() {

    val valueType: String = "string"

    /**
     * Logs a warning and returns null instead of throwing when serialization fails.
     */
    override fun toJsonString(): String? {
        return try {
            JsonHolder.json.d(serializer(), this)
        } catch (e: Exception) {
            Engagement.LOGGER.logWarning(
                "Failed to serialize to JSON string: ${e.message}"
            )
            null
        }
    }
}
