package com.obdavex.mva.quests.details.presentation.view.fragment

import pages.PageClickCallbacks

/** What the table of contents tab asks of the quest details screen hosting it. */
interface QuestSalesCallbacks : PageClickCallbacks {
    fun navigateToLessonOrSubscribe()

    fun navigateToLessonOrEnroll()
}
