/*
 * A serializable content block with an identifier string and placeholder text metadata.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SurveyTextShortBlock(
    val uuid: String,
    override val meta: PlaceholderText
) : ContentBlock()
