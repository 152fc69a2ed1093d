package unnamed

import com.obdavex.mva.meditation.category.domain.model.MeditationCategory

/** Combines the base chat state with the lesson-assistant specific state. */
fun BaseChatUIState.assistantState(extState: LaExtState): AssistantUiState =
    AssistantUiState(this, extState.questName, extState.questId, extState.lessonId, extState.lessonPosition, extState.actionType)

/** Combines the base chat state with the Eve chat specific state. */
fun BaseChatUIState.chatState(extState: EveExtState): EveChatUiState =
    EveChatUiState(
        this, extState.showWelcomeConsent, extState.showPrivateModeTooltip, extState.showVoiceToTextBottomSheet,
        extState.showVoiceHint, extState.personalizedPrompts, extState.isLoadingPersonalizedPrompts,
        extState.source, extState.meditationId, extState.initialMessage
    )

/** Drops the entry of a finished task, guarded by the map's own lock. */
fun MutableMap<String, *>.removeSession(handler: CoreTaskHandler) {
    // Callers that touch this map elsewhere must lock the same map, or a removal can interleave
    // with their access.
    synchronized(this) {
        // Entries are keyed by the string form of the handler's target.
        remove(handler.target.toString())
    }
}

/**
 * Returns one pair only when the category exists and the list is non-empty; otherwise an empty
 * list.
 */
fun MeditationCategory?.pairOrEmpty(list: List<*>): List<Pair<MeditationCategory, List<*>>> {
    return if (this != null && list.isNotEmpty()) listOf(this to list) else emptyList()
}
