package unnamed

import com.obdavex.mva.database.entities.quest.Quest

/**
 * Whether the learning assistant is offered for [quest] on the page held by the page state:
 * not on intro pages, and only when both the remote flag and the quest's own setting are on.
 */
internal class EveAssistantGate(
    private val featureFlags: QuestConsumptionViewModel,
) {
    suspend operator fun invoke(quest: Quest?, pageState: PageUiState): Boolean {
        // A null quest, a missing page or quest id 0 returns false before the feature flag is
        // queried.
        if (quest == null || pageState.page == null || quest.id == 0) return false
        val isIntro = pageState.page?.type == "intro"
        val flagOn = featureFlags.isFeatureEnabledUseCase("inv-mobile-eve-learning-assistant")
        val perQuestOn = quest.settings.eveLearningAssistantEnabled
        // The flag is queried even on intro pages, and "intro" is matched case-sensitively.
        return !isIntro && flagOn && perQuestOn
    }
}
