/*
 * Serializable content block that pairs a uuid with its list-selection configuration.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SurveyListBlock(
    val uuid: String,
    val meta: ListSelectionConfig
) : ContentBlock()
