package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.extensions.handleCoroutineExceptionList

/**
 * Coroutine body of the country quests exception handler: reports the error to the country quests LiveData.
 */
private class CountryQuestsExceptionHandlerTask(
    private val e: Throwable,
    private val model: DiscoverViewModel,
) {
    fun invokeSuspend() {
        // Targets _countryQuests instead of the categories LiveData, so each list reports its own
        // failures.
        handleCoroutineExceptionList(e, model._countryQuests)
    }
}
