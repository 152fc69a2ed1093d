package com.obdavex.mva.quests.quest_consumption.consumption.presentation

/**
 * Callback for navigating to TOC from bottom text click
 */
internal class BottomTextTocNavigation(
    private val fragment: QuestConsumptionFragment
) : Function0<Unit> {
    override fun invoke() {
        // Each call only forwards to navigateToTOC on the held fragment.
        fragment.navigateToTOC()
    }
}
