package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable data in which all three fields default to null, so any of them may be absent from
 * the input.
 */
@Serializable
data class SurveyListOther(
    val enabled: Boolean? = null,
    val label: String? = null,
    val placeholderLabel: String? = null
)
