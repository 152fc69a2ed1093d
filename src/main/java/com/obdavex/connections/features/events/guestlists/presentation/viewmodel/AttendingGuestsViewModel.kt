package com.obdavex.connections.features.events.guestlists.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository
import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher

class AttendingGuestsViewModel @AssistedInject constructor(
    private val guestsListsRepository: GuestsListsRepository,
    @Assisted val eventId: String,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel<EventGuestModel>(ioDispatcher) {

    init {
        _modelLiveData.postValue(BaseState.Loading())
        getAttendingUsers()
    }

    private fun getAttendingUsers() {
        launchIO {
            // Suspends until the initial fetch returns, and only then starts observing the list.
            guestsListsRepository.getInitialAttendingGuestsData(eventId)
            // postValue because this runs off the main thread. If several models arrive before the
            // main thread handles them, observers get only the latest.
            guestsListsRepository.observeAttendingGuestsList().collect { model ->
                _modelLiveData.postValue(
                    BaseState.Data(model)
                )
            }
        }
    }

    fun loadMore() {
        launchIO {
            // Posts nothing itself. New pages reach observers only through the collector started
            // in init.
            guestsListsRepository.getAttendingGuestsList(eventId)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only eventId is passed by the caller. The repository and dispatcher are injected.
         */
        fun create(eventId: String): AttendingGuestsViewModel
    }
}
