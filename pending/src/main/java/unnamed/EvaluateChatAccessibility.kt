/*
 * Carries one chat accessibility status as a value.
 */
package unnamed

public data class EvaluateChatAccessibility(
    val status: ChatAccessibilityStatus,
)
