/*
 * Immutable holder pairing a PromotionCode with optional untyped value and meta maps, either of
 * which may be null.
 */
package unnamed

data class PromotionResult(
    val code: PromotionCode,
    val value: Map<*, *>?,
    val meta: Map<*, *>?
)
