package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.loginmodule.common.LoginModule
import kotlinx.coroutines.flow.Flow

class FriendRequestsViewModel(
    val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
    val getFriendsRequestsListUseCase: GetFriendsRequestsListUseCase,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Each call builds a new Pager; cachedIn keeps loaded pages until viewModelScope is cancelled.
     */
    suspend fun getFriendsRequests(): Flow<PagingData<FriendsListItemMVUiUserResponse>> {
        val repository = getFriendsRequestsListUseCase.repository
        // Ten items per page, with placeholders off, so unloaded items are not counted.
        val pagingConfig = PagingConfig(pageSize = 10, enablePlaceholders = false)

        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { FriendsRequestPagingSource(repository) },
            remoteMediator = repository.remoteMediator
        ).flow.cachedIn(viewModelScope)
    }

    val friendRequestResponse = MutableLiveData<Pair<FriendsListItemMVUiUserResponse, Int>?>()
    /**
     * Read once at construction; an empty string when the user or its uid is null.
     */
    val userId = LoginModule.userInfo.user?.uid.orEmpty()
    /**
     * Declared last, so friendRequestResponse and userId are already set when the handler receives
     * this.
     */
    val handler = FriendRequestsHandler(this)
}
