/*
 * Serializable numeric survey answer that can encode itself as a JSON string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SurveyResponseEmoji(
    override val blockId: String,
    val value: Int,
    val max: Int,
    val stringResponse: String
) : SurveyResponse() {
    val responseType: String = "number"

    /**
     * Encodes with the shared JsonHolder.json. Any Exception is logged with a prefix and turns
     * into a null result instead of propagating.
     */
    override fun toJson(): String? {
        return try {
            val formatter = JsonHolder.json
            formatter.encodeToString(serializer(), this)
        } catch (e: Exception) {
            Engagement.LOGGER.log(ErrorMessages.appendMessage(e, StringBuilder("Failed to serialize to JSON string: ")))
            null
        }
    }
}
