/*
 * Fetches the friend status for userId through the use case's repository, cast to
 * ChannelConfigDao, and posts it to requestsLiveData as a Success.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus

public suspend fun loadFriendStatus(owner: FriendRequestsViewModel, userId: String) {
    val holder = owner.acceptFriendRequestUseCase
    val status: FriendStatus = (holder.repository as ChannelConfigDao).getFriendStatus(userId)
    owner.requestsLiveData.postValue(MVResult.Success(status))
}
