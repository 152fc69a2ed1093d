/*
 * Shows an event's invited guests and lets the user send or cancel friend requests from the list.
 * On creation it posts a loading state, loads the first page of invitees, then collects the
 * repository's invited-guests stream and posts each emitted model as data. loadMore and
 * refreshGuests only call the repository, so their results arrive through that same collector.
 * Friend-action results go per guest to a second LiveData, apart from the list state.
 */
package com.obdavex.connections.features.events.guestlists.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository
import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EventGuestSnackBarData

/**
 * Factory supplies eventId at creation, injection supplies the rest, and BaseViewModel receives
 * the dispatcher.
 */
class InvitedGuestsViewModel @AssistedInject constructor(
    private val addFriendUseCase: AddFriendUseCase,
    private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    private val guestsListsRepository: GuestsListsRepository,
    @Assisted val eventId: String,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel<EventGuestModel>(ioDispatcher) {

    private val _snackBarLiveData = MutableLiveData<EventGuestSnackBarData>()

    /**
     * One entry per friend action: the guest's new friend status, "" when it has none, or "error"
     * when the request failed.
     */
    val snackBarLiveData: LiveData<EventGuestSnackBarData> = _snackBarLiveData

    init {
        // Set before the load is launched, so the screen shows Loading until the first emitted
        // list.
        _modelLiveData.postValue(BaseState.Loading())
        getInvitedUsers()
    }

    private fun getInvitedUsers() {
        launchIO {
            guestsListsRepository.getInitialInvitedGuestsData(eventId)
            // Begins only once the first-page call returns; no other method starts a collector.
            guestsListsRepository.observeInvitedGuestsList().collect { model ->
                _modelLiveData.postValue(
                    BaseState.Data(model)
                )
            }
        }
    }

    fun loadMore() {
        launchIO {
            // Requests the following page of invitees; the list update comes from the stream
            // collected in init.
            guestsListsRepository.getNextInvitedGuestsList(eventId)
        }
    }

    fun addFriend(guestId: String) {
        launchIO {
            // For example, a null primaryStatus becomes "" and a thrown failure becomes "error",
            // each posted with the guest's id.
            val status = try {
                addFriendUseCase(guestId).primaryStatus.orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                "error"
            }
            _snackBarLiveData.postValue(EventGuestSnackBarData(guestId, status))
        }
    }

    fun cancelFriendRequest(guestId: String) {
        launchIO {
            val status = try {
                cancelFriendRequestUseCase(guestId).primaryStatus.orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                "error"
            }
            _snackBarLiveData.postValue(EventGuestSnackBarData(guestId, status))
        }
    }

    /**
     * Reloads the first page; the collector started in init posts the new list.
     */
    fun refreshGuests() {
        launchIO {
            guestsListsRepository.getInitialInvitedGuestsData(eventId)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(eventId: String): InvitedGuestsViewModel
    }
}
