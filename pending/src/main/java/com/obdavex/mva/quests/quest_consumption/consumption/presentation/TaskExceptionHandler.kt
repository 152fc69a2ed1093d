/*
 * Catches uncaught failures from task work and posts an error result to the view model's
 * _taskLiveData on the main dispatcher.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TaskExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: QuestConsumptionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The handler can be called on any thread, so the work is relaunched on mainDispatcher.
        viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
            // An IOException counts as a network failure and gets the network-error result; any
            // other throwable gets the generic error result.
            if (exception is IOException) {
                MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, viewModel._taskLiveData)
            } else {
                MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, viewModel._taskLiveData)
            }
        }
    }
}
