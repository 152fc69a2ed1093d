/*
 * Serializable survey response that holds a block id, two string values and a fixed responseType
 * of "string", and encodes itself through the shared surveyResponseJson instance.
 */
package unnamed

import kotlinx.serialization.Serializable

// Text response
@Serializable
data class SurveyResponseText(
    override val blockId: String,
    val value: String,
    val stringResponse: String
) : SurveyResponse() {
    val responseType: String = "string"

     /**
      * When encoding fails, a warning is logged and null is returned, so callers never see the
      * exception.
      */
     override fun toJsonString(): String? = try {
        surveyResponseJson.encodeToString(serializer(), this)
    } catch (e: Exception) {
        NudgeController.LOGGER.logWarning("Failed to serialize to JSON string: ${e.message}")
        null
    }
}
