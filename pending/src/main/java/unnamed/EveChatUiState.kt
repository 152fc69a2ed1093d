/*
 * Immutable snapshot of chat screen state: a base state plus sheet, tooltip and consent flags,
 * prompt data and session fields. Value equality and hashing cover all ten fields.
 */
package unnamed

class EveChatUiState(
    val base: BaseChatUiState,
    val showWelcomeConsent: Boolean,
    val showPrivateModeTooltip: Boolean,
    val showVoiceToTextBottomSheet: Boolean,
    val showVoiceHint: Boolean,
    val personalizedPrompts: List<*>,
    val isLoadingPersonalizedPrompts: Boolean,
    val source: SessionSource?,
    val meditationId: String?,
    val initialMessage: String?,
) {
    override fun toString(): String = "EveChatUIState(base=$base, showWelcomeConsent=$showWelcomeConsent, showPrivateModeTooltip=$showPrivateModeTooltip, showVoiceToTextBottomSheet=$showVoiceToTextBottomSheet, showVoiceHint=$showVoiceHint, personalizedPrompts=$personalizedPrompts, isLoadingPersonalizedPrompts=$isLoadingPersonalizedPrompts, source=$source, meditationId=$meditationId, initialMessage=$initialMessage)"

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31. A null source, meditationId or
        // initialMessage adds 0, so two states with all three null hash alike on those fields.
        var result = base.hashCode()
        result = 31 * result + showWelcomeConsent.hashCode()
        result = 31 * result + showPrivateModeTooltip.hashCode()
        result = 31 * result + showVoiceToTextBottomSheet.hashCode()
        result = 31 * result + showVoiceHint.hashCode()
        result = 31 * result + personalizedPrompts.hashCode()
        result = 31 * result + isLoadingPersonalizedPrompts.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (meditationId?.hashCode() ?: 0)
        result = 31 * result + (initialMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares in the same field order as hashCode, returning false at the first mismatch.
     * personalizedPrompts is compared with List equality, so the elements must match in the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EveChatUiState) return false

        if (base != other.base) return false
        if (showWelcomeConsent != other.showWelcomeConsent) return false
        if (showPrivateModeTooltip != other.showPrivateModeTooltip) return false
        if (showVoiceToTextBottomSheet != other.showVoiceToTextBottomSheet) return false
        if (showVoiceHint != other.showVoiceHint) return false
        if (personalizedPrompts != other.personalizedPrompts) return false
        if (isLoadingPersonalizedPrompts != other.isLoadingPersonalizedPrompts) return false
        if (source != other.source) return false
        if (meditationId != other.meditationId) return false
        if (initialMessage != other.initialMessage) return false

        return true
    }
}
