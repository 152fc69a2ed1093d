/*
 * Holds the friends list screen's state: the list and a ViewState as StateFlows, plus a LiveData
 * with the friend request count. Construction starts a collector that forwards each count from the
 * use case on the main dispatcher. The screen must call loadFriends, which marks the state as
 * loading, fetches every page from the remote source on the IO dispatcher, and publishes either
 * the list or a network state.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import com.obdavex.connections.network.NetworkException
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.person.PersonEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendsListViewModel(
    private val peopleRemoteDataSource: PeopleRemoteDataSource,
    private val getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** What the screen shows in place of, or along with, the list. */
    enum class EmptyState { Loading, Network, Default, Empty }

    data class ViewState(val emptyState: EmptyState = EmptyState.Loading)

    private val _friendsList = MutableStateFlow<List<PersonEntity.CxnPersonEntity>>(emptyList())
    val friendsList: StateFlow<List<PersonEntity.CxnPersonEntity>> = _friendsList

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState

    val friendRequestsCount: MutableLiveData<MVResult<Int>> = MutableLiveData()

    init {
        getFriendRequestsCount()
    }

    private fun getFriendRequestsCount() {
        viewModelScope.launch(ioDispatcher) {
            getFriendRequestsCountUseCase()
                .collectLatest {
                    // MutableLiveData.value may only be set on the main thread, hence the switch
                    // of dispatcher.
                    withContext(mainDispatcher) {
                        friendRequestsCount.value = MVResult.Success(it)
                    }
                }
        }
    }

    /** Fetches every page of the user's friends, then shows the whole list (or the empty view). */
    fun loadFriends() {
        // Set before the launch so the loading state shows at once, including on a retry after
        // Network.
        _viewState.update { it.copy(emptyState = EmptyState.Loading) }
        viewModelScope.launch(ioDispatcher) {
            try {
                val friends = mutableListOf<PersonEntity.CxnPersonEntity>()
                var cursor: String? = null
                do {
                    val (page, pageInfo) = peopleRemoteDataSource.getFriendsList(cursor)
                    friends += page
                    // A false hasNextPage or a null endCursor ends the loop; for example, pages
                    // reporting hasNextPage true, true, false make three calls and concatenate all
                    // three pages.
                    cursor = pageInfo.endCursor.takeIf { pageInfo.hasNextPage }
                } while (cursor != null)
                // The list is published only after every page has loaded, so a failure partway
                // through leaves the previous list in place.
                _friendsList.value = friends
                _viewState.update {
                    it.copy(emptyState = if (friends.isEmpty()) EmptyState.Empty else EmptyState.Default)
                }
            } catch (e: NetworkException) {
                // Only NetworkException is handled here; other exceptions leave the state
                // unchanged.
                _viewState.update { it.copy(emptyState = EmptyState.Network) }
            }
        }
    }
}
