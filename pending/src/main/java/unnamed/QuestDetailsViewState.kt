package unnamed

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.details.presentation.view.adapter.QuestDetailsTab

/**
 * State of the quest details screen; quest stays null until the first load.
 */
data class QuestDetailsViewState(
    val quest: Quest? = null,
    val isLoading: Boolean = false,
    val selectedTab: QuestDetailsTab? = null,
    val userLevel: Int = 0,
    val isDelphiEnabled: Boolean = false,
    val isDelphiWarningSeen: Boolean = false,
    val isEveLearningAssistantEnabled: Boolean = false,
    val isTooltipRetriggerEnabled: Boolean = false,
    val isMasterclassForAllFreeUsersEnabled: Boolean = false
)
