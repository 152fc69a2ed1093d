/*
 * Builds a coroutine block that, when launched in any scope, posts a Success wrapping the given
 * friend status.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import kotlinx.coroutines.CoroutineScope

fun postFriendStatus(
  viewModel: ViewableProfileViewModel,
  friendStatus: FriendStatus
): suspend CoroutineScope.() -> Unit = {
  viewModel.resultLiveData.postValue(MVResult.Success(friendStatus))
}
