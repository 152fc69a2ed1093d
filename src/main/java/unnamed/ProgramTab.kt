package unnamed

import com.obdavex.mva.quests.details.presentation.view.adapter.QuestDetailsTab

/**
 * The tab a program (quest) opens on: the quest details tabs.
 */
typealias ProgramTab = QuestDetailsTab
