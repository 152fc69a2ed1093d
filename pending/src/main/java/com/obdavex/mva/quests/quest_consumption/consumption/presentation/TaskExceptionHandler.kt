package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.viewModelScope
import com.google.android.gms.measurement.internal.a_2
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TaskExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: QuestConsumptionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Reports the failure in a new coroutine on the view model's main dispatcher, so _taskLiveData
     * is written from the main thread.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
            // IOException and every other throwable reach _taskLiveData through different calls.
            if (exception is IOException) {
                a_2.y(null, 1, null, viewModel._taskLiveData)
            } else {
                a_2.v(null, 1, null, viewModel._taskLiveData)
            }
        }
    }
}
