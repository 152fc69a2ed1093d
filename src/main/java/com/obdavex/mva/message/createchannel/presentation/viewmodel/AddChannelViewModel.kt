/*
 * Drives a user picker for creating a chat channel. With a blank search it pages through the app's
 * own friend list from the repository; otherwise it searches GetStream users by name. Screen
 * events enter through onEvent: a new query cancels in-flight work, resets both offsets and
 * reloads, while reaching the list end loads the next page from whichever source the current query
 * selects. Results leave as State values on one LiveData and paging flags on another, and each
 * friend page is followed by a GetStream lookup of the same ids, emitted as UpdateUsers.
 */
package com.obdavex.mva.message.createchannel.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.connections.utils.helpers.getUidInGetStreamFormat
import com.obdavex.mva.message.createchannel.api.MessageAPIResponse
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository
import com.obdavex.mva.message.helpers.UserHelper

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.offline.extensions.searchUsersByName

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddChannelViewModel(
    private val createChannelRepository: CreateChannelRepository,
) : ViewModel() {

    /**
     * Loading is emitted only before a first page. Result carries a first page and ResultMoreUsers
     * a later one, and either carries an empty list when a request fails.
     */
    sealed class State {
        object Loading : State()
        data class UpdateUsers(val users: List<User>) : State()
        data class Result(val users: List<User>) : State()
        data class ResultMoreUsers(val users: List<User>) : State()
        data class NavigateToChannel(val cid: String) : State()
        data class InitializeChannel(val cid: String) : State()
    }
    sealed class Event {
        data class SearchInputChanged(val query: String) : Event()
        object ReachedEndOfList : Event()
    }
    /**
     * loadingMore is set by requestMoreUsers and cleared by every page update or failure. A
     * failure always leaves endReached false.
     */
    data class PaginationState(
        val loadingMore: Boolean = false,
        val endReached: Boolean = false,
    )

    private val chatClient = ChatClient.instance()

    private val _state: MutableLiveData<State> = MutableLiveData()
    private val _paginationState: MutableLiveData<PaginationState> = MutableLiveData()
    val state: LiveData<State> = _state
    val paginationState: LiveData<PaginationState> = _paginationState

    private var latestSearchCall: Call<List<User>>? = null
    private var latestMvUsersJob: Job? = null
    /**
     * Written only by searchUsers; a blank value selects the friend-list source.
     */
    private var searchQuery: String = ""

    // Pagination of the app's own users
    private var mvUserOffset: String = ""

    // GetStream Pagination
    private var getStreamOffset = 0

    /**
     * Friends whose converted id is in this list are dropped by mapNodeIntoUser.
     */
    val members:ArrayList<String> = arrayListOf()

    init {
        // searchQuery starts empty, so the first friend-list page loads as soon as the ViewModel
        // is created.
        requestUsers(isRequestingMore = false)
    }

    /**
     * Converts each friend edge into a GetStream User, using an empty image when the avatar is
     * null. For example, 15 edges with 2 ids in members yield 13 users, yet the cursor still moves
     * past all 15.
     */
    private fun mapNodeIntoUser(users: List<MessageAPIResponse.Edges>): List<User> {
        val result: ArrayList<User> = arrayListOf()
        val filteredIdsList = arrayListOf<String>()
        users.forEach {
            val isTheUserAlreadyInTheList = members.contains(it.node.auth0UserId.getUidInGetStreamFormat())

            if(!isTheUserAlreadyInTheList) {
                filteredIdsList.add(it.node.auth0UserId.getUidInGetStreamFormat())
                result.add(
                    User(
                        id = it.node.auth0UserId.getUidInGetStreamFormat()
                    ).apply {
                        name = UserHelper.getGetStreamFriendName(it)
                        image = it.node.avatar ?: ""
                    }
                )
            }
        }
        return result
    }

    // region request Users

    private fun requestGetStreamUsers(isRequestingMore: Boolean) {
        if (!isRequestingMore) {
            // Set synchronously, whereas the enqueue callback uses postValue.
            _state.value = State.Loading
        }

        // Only the newest search call is kept, and the previous one is cancelled before it is
        // replaced.
        latestSearchCall?.cancel()
        latestSearchCall = chatClient.searchUsersByName(
            queryTerm = searchQuery,
            offset = getStreamOffset,
            limit = USERS_LIMIT,
            shouldWatch = true
        ).apply {
            enqueue { result ->
                if (result.isSuccess) {
                    val users = result.data()
                    val state = if (isRequestingMore) {
                        State.ResultMoreUsers(users)
                    } else {
                        State.Result(users)
                    }
                    _state.postValue(state)

                    // update offset & pagination state for GetStream users
                    updateGetStreamPaginationData(users)
                } else {
                    val state = if (isRequestingMore) {
                        State.ResultMoreUsers(arrayListOf())
                    } else {
                        State.Result(arrayListOf())
                    }
                    _state.postValue(state)
                    // The offset is not advanced, so the next ReachedEndOfList retries the same
                    // offset.
                    _paginationState.postValue(PaginationState(loadingMore = false, endReached = false))
                }
            }
        }
    }

    private fun requestMoreUsers() {
        // copy keeps the current endReached flag. This method does not check endReached or
        // loadingMore before requesting.
        _paginationState.value = _paginationState.value
            ?.copy(loadingMore = true)
            ?: PaginationState(loadingMore = true, endReached = false)
        requestUsers(isRequestingMore = true)
    }

    private fun requestMvUsers(isRequestingMore: Boolean) {
        if (!isRequestingMore) {
            _state.value = State.Loading
        }

        // The job is stored so that searchUsers can cancel it. The query and cursor are read when
        // the coroutine runs.
        latestMvUsersJob = viewModelScope.launch {
            val friends = createChannelRepository.getFriendList(USERS_LIMIT, mvUserOffset, searchQuery)

            if (friends != null) {
                val users = mapNodeIntoUser(friends.edges)
                val state = if (isRequestingMore) {
                    State.ResultMoreUsers(users)
                } else {
                    State.Result(users)
                }

                _state.postValue(state)

                // update offset & pagination state for the app's own users
                updateMVPaginationData(friends.pageInfo)


                // Ids come from every edge, including those that mapNodeIntoUser filtered out.
                val userIds: ArrayList<String> = arrayListOf()

                friends.edges.forEach {
                    userIds.add(it.node.auth0UserId.getUidInGetStreamFormat())
                }

                // field "in", compare one field to multiple values for this uId list
                val filters = Filters.`in`("id", userIds)
                // Offset 0 with a limit equal to the id count asks for the whole page in one
                // request.
                val request = QueryUsersRequest(filters, 0, userIds.size)

                ChatClient.instance().queryUsers(request).enqueue {
                    if (it.isSuccess) {
                        val activeUsers = it.data()
                        // Posted only on success; a failed lookup leaves the earlier Result
                        // untouched.
                        _state.postValue(State.UpdateUsers(activeUsers))
                    }
                }

            } else {
                val state = if (isRequestingMore) {
                    State.ResultMoreUsers(arrayListOf())
                } else {
                    State.Result(arrayListOf())
                }
                _state.postValue(state)
                // As in the GetStream path, the cursor stays where it was so that a retry fetches
                // the same page.
                _paginationState.postValue(PaginationState(loadingMore = false, endReached = false))
            }
        }
    }

    private fun requestUsers(isRequestingMore: Boolean) {
        // isBlank sends a whitespace-only query such as "  " to the friend list, and getFriendList
        // still receives that text.
        if (searchQuery.isBlank()) {
            requestMvUsers(isRequestingMore)
        } else {
            requestGetStreamUsers(isRequestingMore)
        }
    }

    /**
     * Both offsets are reset so that the new query starts from its first page in either source.
     */
    private fun searchUsers(query: String) {
        latestSearchCall?.cancel()
        latestMvUsersJob?.cancel()
        mvUserOffset = ""
        getStreamOffset = 0
        searchQuery = query
        requestUsers(isRequestingMore = false)
    }

    private fun updateGetStreamPaginationData(result: List<User>) {
        // If 15 users come back, the offset becomes 15 and endReached stays false; if 7 come back
        // next, the offset becomes 22 and endReached becomes true.
        getStreamOffset += result.size
        _paginationState.postValue(
            PaginationState(
                loadingMore = false,
                endReached = result.size < USERS_LIMIT
            )
        )
    }

    private fun updateMVPaginationData(result: MessageAPIResponse.PageInfoModel?) {
        // When pageInfo is null, the cursor resets to "" and endReached is false, because null ==
        // false evaluates to false. The next load therefore starts again from the first page.
        mvUserOffset = result?.endCursor ?: ""
        _paginationState.postValue(
            PaginationState(
                loadingMore = false,
                endReached = result?.hasNextPage == false
            )
        )
    }

    // endregion request Users

    fun onEvent(event: Event) {
        when (event) {
            Event.ReachedEndOfList -> requestMoreUsers()
            is Event.SearchInputChanged -> searchUsers(event.query)
        }
    }

    companion object {
        /**
         * This is the page size for both sources and the threshold for the GetStream end-of-list
         * check.
         */
        private const val USERS_LIMIT = 15
    }
}
