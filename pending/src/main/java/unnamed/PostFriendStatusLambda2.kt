package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import kotlinx.coroutines.CoroutineScope

/** Block that posts [status] to the view model as a successful result. */
fun postFriendStatusLambda(
    viewModel: FriendStatusViewModel,
    status: FriendStatus,
): suspend CoroutineScope.() -> Unit = {
    viewModel.friendStatusResult.postValue(MVResult.Success(status))
}
