/*
 * Holds the download-data screen state, a loading flag and an optional GDPRRecordModel, and sends
 * one-off events through LiveData. On creation, when the profile has an e-mail, it marks the state
 * as loading and launches RequestDownloadDataTask on ioDispatcher with this view model and that
 * e-mail. updateRecord clears loading and stores a non-null record; for a null record it posts
 * ON_ERROR and keeps the old one.
 */
package com.obdavex.mva.profile.manageaccount.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.profile.manageaccount.data.repository.ManageAccountRepository
import com.obdavex.mva.profile.manageaccount.data.repository.ManageAccountRepositoryImpl
import com.obdavex.mva.profile.manageaccount.domain.model.GDPRRecordModel
import downloaddata.RequestDownloadDataTask
import events.EventWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import manageaccountstate.DownloadDataEvent
import manageaccountstate.DownloadDataState
import profile.UserProfileSource
import userprofile.getUserProfile

@StabilityInferred(parameters = 0)
class DownloadDataViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    repository: ManageAccountRepositoryImpl,
    private val userProfileSource: UserProfileSource,
) : ViewModel() {

    private val repository: ManageAccountRepository = repository

    private val eventLiveData = MutableLiveData<EventWrapper<DownloadDataEvent>>()

    private val state = MutableStateFlow<DownloadDataState>(DownloadDataState(false, null));
    private val events: MutableLiveData<EventWrapper<DownloadDataEvent>> = eventLiveData;
    private val stateFlow = state;

    init {
        // Requests the data record for the signed-in user's e-mail, if one is known.
        getUserProfile(userProfileSource)?.let { details ->
            val email = details.email
            // Without a profile or an e-mail nothing is requested, and the state stays (false,
            // null).
            if (email != null) {
                setLoading();
                viewModelScope.launch(ioDispatcher, block = RequestDownloadDataTask(this, email, null));
            }
        };
    }

    /**
     * From (true, R1), updateRecord(null) posts ON_ERROR and leaves (false, R1), while
     * updateRecord(R2) leaves (false, R2).
     */
    fun updateRecord(record: GDPRRecordModel?) {
        if (record == null) {
            postEvent(DownloadDataEvent.ON_ERROR)
        }
        // update retries its lambda when the value changes concurrently, so a write from another
        // coroutine is not lost.
        state.update {
            it.copy(
                    isLoading = false,
                    record = record ?: it.record
                )
        }
    }

    /**
     * The record already held is kept while loading.
     */
    fun setLoading() {
        state.update {
            it.copy(isLoading = true)
        }
    }

    fun postEvent(event: DownloadDataEvent) {
        eventLiveData.postValue(EventWrapper(event))
    }
}
