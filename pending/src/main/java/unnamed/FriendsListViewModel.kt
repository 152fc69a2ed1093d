package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendsListViewModel(
    private val getFriendsListUseCase: GetFriendsListUseCase,
    private val getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _friendsPaging: MutableStateFlow<PagingData<FriendsListUiModel>> =
        MutableStateFlow(PagingData.empty())
    val friendsPaging: StateFlow<PagingData<FriendsListUiModel>> = _friendsPaging
    val friendRequestsCount: MutableLiveData<MVResult<Pair<Int, FriendsPrivacySettings?>>> =
        MutableLiveData()

    /**
     * The request count is collected as soon as the view model is created. The friends list waits
     * for loadFriends.
     */
    init {
        getFriendRequestsCount()
    }

    private fun getFriendRequestsCount() {
        viewModelScope.launch(ioDispatcher) {
            getFriendRequestsCountUseCase()
                .collectLatest {
                    // LiveData.value may only be set on the main thread, so each item from the IO
                    // collector is posted through mainDispatcher.
                    withContext(mainDispatcher) {
                        friendRequestsCount.value = MVResult.Success(it)
                    }
                }
        }
    }

    fun loadFriends() {
        // Errors from loading the friends list are reported through friendRequestsCount, not
        // through friendsPaging.
        viewModelScope.launch(
            ioDispatcher + FriendsListExceptionHandler(
                scope = this,
                liveData = friendRequestsCount
            )
        ) {
            // cachedIn keeps the loaded pages in viewModelScope, so they survive when new
            // collectors start.
            getFriendsListUseCase()
                .cachedIn(viewModelScope)
                .collectLatest {
                    _friendsPaging.value = it
                }
        }
    }

}
