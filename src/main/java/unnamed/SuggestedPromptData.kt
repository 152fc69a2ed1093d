/*
 * Suggested prompt text with an optional Int icon.
 */
package unnamed

data class SuggestedPromptData(
    val text: String,
    val icon: Int?,
)
