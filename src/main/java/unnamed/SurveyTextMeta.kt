/*
 * Serializable text prompt with optional validation settings, which default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class SurveyTextMeta(
	val prompt: String,
	val validation: ValidationConfig? = null
) {
	companion object
}
