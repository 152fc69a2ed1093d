package com.obdavex.connections.features.events.guestlists.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository
import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher

class InvitedGuestsViewModel @AssistedInject constructor(
    private val guestsListsRepository: GuestsListsRepository,
    @Assisted val eventId: String,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel<EventGuestModel>(ioDispatcher) {

    init {
        _modelLiveData.postValue(BaseState.Loading())
        getInvitedUsers()
    }

    private fun getInvitedUsers() {
        launchIO {
            // Suspends until the initial fetch returns, and only then starts observing the list.
            guestsListsRepository.getInitialInvitedGuestsData(eventId)
            // postValue because this runs off the main thread. If several models arrive before the
            // main thread handles them, observers get only the latest.
            guestsListsRepository.observeInvitedGuestsList().collect { model ->
                _modelLiveData.postValue(
                    BaseState.Data(model)
                )
            }
        }
    }

    fun loadMore() {
        launchIO {
            // Posts nothing itself. Further pages reach observers only through the collector
            // started in init.
            guestsListsRepository.getNextInvitedGuestsList(eventId)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only eventId is passed by the caller. The repository and dispatcher are injected.
         */
        fun create(eventId: String): InvitedGuestsViewModel
    }
}
