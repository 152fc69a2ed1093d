package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Builds [FriendRequestsViewModel]; requests run on the io dispatcher, results land on main. */
class FriendsRequestViewModelFactory @Inject constructor(
    private val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    private val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
    private val getFriendRequestsUseCase: GetFriendRequestsUseCase,
    private val analyticsHelper: MVAnalyticsHelper
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FriendRequestsViewModel(
        acceptFriendRequestUseCase,
        rejectFriendRequestUseCase,
        getFriendRequestsUseCase,
        analyticsHelper,
        Dispatchers.IO,
        Dispatchers.Main
    ) as T
}
