package unnamed

import com.apollographql.apollo3.api.Operation

/**
 * Operation.Data response holding an evaluateChatAccessibility value that may be null.
 */
data class EvaluateChatAccessibilityData(
    val evaluateChatAccessibility: EvaluateChatAccessibility?
) : Operation.Data
