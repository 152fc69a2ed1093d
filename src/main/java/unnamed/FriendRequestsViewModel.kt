/*
 * Exposes paged incoming friend requests from GetFriendRequestsUseCase and runs the accept and
 * reject use cases, posting each result to requestsLiveData. The two suspend methods must be
 * called from a coroutine, and whoever observes requestsLiveData sees only the latest posted
 * result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.person.PersonEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FriendRequestsViewModel(
    private val acceptFriendRequest: AcceptFriendRequestUseCase,
    private val rejectFriendRequest: RejectFriendRequestUseCase,
    val getFriendsRequestsListUseCase: GetFriendRequestsUseCase,
    val analyticsProvider: MVAnalyticsHelper,
    val dispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /** The outcome of the last accept or reject: Success with the new status, or an error. */
    val requestsLiveData = MutableLiveData<MVResult<*>>()

    /**
     * The incoming requests, paged; cachedIn keeps loaded pages until viewModelScope is cancelled.
     */
    val friendRequests: Flow<PagingData<PersonEntity.CxnPersonEntity>> =
        flow { emitAll(getFriendsRequestsListUseCase()) }.cachedIn(viewModelScope)

    /**
     * Read once at construction from LoginModule; it becomes an empty string when there is no user
     * or uid, and it does not follow later logins.
     */
    val userId = LoginModule.userInfo.user?.uid.orEmpty()

    /**
     * Declared after requestsLiveData, so the handler receives it already set.
     */
    val rejectErrorHandler = FriendRequestErrorHandler(this, requestsLiveData)

    /**
     * postValue lets this run off the main thread; if the use case throws, the exception reaches
     * the caller and nothing is posted.
     */
    suspend fun acceptFriendRequestUseCase(cxnId: String) {
        requestsLiveData.postValue(MVResult.Success(acceptFriendRequest(cxnId)))
    }

    /**
     * Works like accept: the reject use case's return value is wrapped in Success and posted.
     */
    suspend fun rejectFriendRequestUseCase(cxnId: String) {
        requestsLiveData.postValue(MVResult.Success(rejectFriendRequest(cxnId)))
    }
}
