/*
 * Tracks the current step of a data-correction flow in a StateFlow that starts at INFO, and
 * delivers one-off events as EventWrapper values through LiveData. events and step alias those
 * same two objects.
 */
package com.obdavex.mva.profile.manageaccount.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.profile.manageaccount.data.repository.ManageAccountRepository
import com.obdavex.mva.profile.manageaccount.data.repository.ManageAccountRepositoryImpl
import events.EventWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import manageaccountstate.CorrectDataEvent
import manageaccountstate.CorrectDataStep
import profile.UserProfileSource

@StabilityInferred(parameters = 0)
class CorrectDataViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    repository: ManageAccountRepositoryImpl,
    private val userProfileSource: UserProfileSource,
) : ViewModel() {

    private val repository: ManageAccountRepository = repository

    private val eventLiveData = MutableLiveData<EventWrapper<CorrectDataEvent>>();

    private val stepState = MutableStateFlow<CorrectDataStep>(CorrectDataStep.INFO);
    private val events: MutableLiveData<EventWrapper<CorrectDataEvent>> = eventLiveData;
    private val step = stepState;

    fun setState(state: CorrectDataStep) {
        // The lambda ignores the old value. Since StateFlow emits only on change, setting the
        // current step again notifies no collector.
        stepState.update {
            state
        }
    }

    fun postEvent(event: CorrectDataEvent) {
        // postValue works from any thread, but if several posts arrive before the main thread
        // runs, only the last event is delivered.
        eventLiveData.postValue(EventWrapper(event));
    }
}
