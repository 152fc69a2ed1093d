package unnamed

/**
 * Data2 response holding an evaluateChatAccessibility value that may be null.
 */
data class EvaluateChatAccessibilityData(
    val evaluateChatAccessibility: EvaluateChatAccessibility?
) : Data2
