/*
 * Ties a flag variant to its source; the no-arg form uses FALLBACK_CONFIG, and hashCode is
 * (variant*31+source)*31, plus 1 when hasDefaultVariant.
 */
package unnamed

data class VariantAndSource(
    val variant: FlagVariant,
    val source: VariantSourceType,
    val hasDefaultVariant: Boolean
) {
    constructor() : this(FlagVariant(), VariantSourceType.FALLBACK_CONFIG, false)

    override fun hashCode(): Int {
        var result = variant.hashCode()
        result = result * 31 + source.hashCode()
        return result * 31 + if (hasDefaultVariant) 1 else 0
    }
}
