/*
 * One selectable survey answer, with an optional placeholder alongside the isOther flag.
 */
package unnamed

data class SurveyListOption(
    val label: String,
    val isOther: Boolean,
    val otherPlaceholder: String? = null,
)
