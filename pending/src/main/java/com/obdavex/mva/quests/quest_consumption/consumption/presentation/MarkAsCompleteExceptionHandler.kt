/*
 * Catches uncaught coroutine failures and forwards each one, together with the view model, to
 * markAsCompleteExceptionHandler.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MarkAsCompleteExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: QuestConsumptionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The work is relaunched in viewModelScope on mainDispatcher, so the handling runs there
        // and not in the failing coroutine's context.
        viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
            markAsCompleteExceptionHandler(exception, viewModel)
        }
    }
}
