/*
 * Posts the first count from the use case's flow as Success, or Empty(0) when the flow ends
 * without a value or its first value is null.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.flow.firstOrNull

suspend fun ProfileViewModel.postResultCoroutine() {
  friendRequestsLiveData.postValue(
    getFriendRequestsCountUseCase().firstOrNull()?.let { MVResult.Success(it) } ?: MVResult.Empty(0)
  )
}
