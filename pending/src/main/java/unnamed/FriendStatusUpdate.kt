/*
 * Applies a loaded friend status to FriendStatusViewModel: it may repost the primary status, then
 * posts the success result and clears loading.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus

fun FriendStatusViewModel.updateFriendStatus(friendStatus: FriendStatus) {
    val newStatus = friendStatus.primaryStatus ?: ""
    // A null primaryStatus is compared as an empty string, and the primary status is posted only
    // when it equals currentStatus.
    if (newStatus == currentStatus) {
        primaryStatusLiveData.postValue(friendStatus.primaryStatus ?: "")
    }
    friendStatusResult.postValue(MVResult.Success(friendStatus))
    isLoading.postValue(false)
}
