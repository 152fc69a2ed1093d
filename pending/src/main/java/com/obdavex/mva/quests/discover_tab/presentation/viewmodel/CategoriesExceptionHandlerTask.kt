package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.extensions.handleCoroutineExceptionList

/**
 * Coroutine body of the categories exception handler: reports the error to the quest categories LiveData.
 */
private class CategoriesExceptionHandlerTask(
    private val e: Throwable,
    private val model: DiscoverViewModel,
) {
    fun invokeSuspend() {
        // Only the categories LiveData receives this failure; country quest errors go through
        // their own handler task.
        handleCoroutineExceptionList(e, model._questsCategories)
    }
}
