package com.obdavex.mva.quests.details.presentation.view.fragment

import unnamed.QuestDetailsBottomSheet

/** What the resources tab asks of the quest details screen hosting it. */
interface QuestResourcesCallbacks {
    fun navigateToLessonOrSubscribe()

    fun navigateToLessonOrEnroll()

    fun showBottomSheet(questDetailsBottomSheets: QuestDetailsBottomSheet)
}
