/*
 * Holds the settings of a list question, read from snake_case keys. Only options, list_type and
 * display_type must be present; the rest default to false or null. Both default_action and
 * default_actions decode into an Action.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyListMeta(
    val options: List<String>,
    @SerialName("list_type") val listType: String,
    @SerialName("display_type") val displayType: String,
    @SerialName("is_order_random") val isOrderRandom: Boolean = false,
    @SerialName("other_option") val otherOption: SurveyListOther? = null,
    val validation: ValidationConfig? = null,
    @SerialName("conditional_actions") val conditionalActions: List<ConditionalAction>? = null,
    @SerialName("default_action") val defaultAction: Action? = null,
    @SerialName("default_actions") val defaultActions: Action? = null
)
