/*
 * Immutable chat screen state: flags for consent, tooltip, voice sheet and hint, personalized
 * prompts with their loading flag, source, meditation id and initial message.
 */
package unnamed

import com.obdavex.mva.eve.domain.model.ChatSource

data class EveExtState(
    val showWelcomeConsent: Boolean,
    val showPrivateModeTooltip: Boolean,
    val showVoiceToTextBottomSheet: Boolean,
    val showVoiceHint: Boolean,
    val personalizedPrompts: List<String>,
    val isLoadingPersonalizedPrompts: Boolean,
    val source: ChatSource?,
    val meditationId: String?,
    val initialMessage: String?,
)
