/*
 * Exposes two cached paging flows of invite sections for one event: a full listing and a search
 * filtered by searchQuery, each built from its use case's repository and cached in the view
 * model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class EventInviteUsersViewModel(
    dispatcher: IoDispatcher,
    private val getEventInviteUserUseCase: GetEventInviteUserUseCase,
    private val searchEventInviteUserUseCase: SearchEventInviteUserUseCase
) : BaseViewModel(dispatcher) {

    var searchQuery: String? = null

    private val users = MutableStateFlow<List<EventInviteUser>>(emptyList())

    /**
     * Both loaders read this, so assign it before calling either; reading it unset throws.
     */
    lateinit var eventId: String

    suspend fun loadEventInviteUsers(): Flow<PagingData<SectionItem>> {
        return getEventInviteUserUseCase.repository
            .createPagingFlow(eventId, null)
            .cachedIn(viewModelScope)
    }

    suspend fun searchEventInviteUsers(): Flow<PagingData<SectionItem>> {
        // A null searchQuery is passed through unchanged.
        return searchEventInviteUserUseCase.repository.createPagingFlow(eventId, searchQuery).cachedIn(viewModelScope)
    }
}
