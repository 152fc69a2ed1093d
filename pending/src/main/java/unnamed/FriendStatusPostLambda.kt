/*
 * Suspend lambda that, when invoked in any coroutine scope, posts the captured friend status
 * wrapped in MVResult.Success to the view model's friendStatusResult.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import kotlinx.coroutines.CoroutineScope

internal class `FriendStatusPostLambda`(
    private val viewModel: FriendStatusViewModel,
    private val status: FriendStatus,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.friendStatusResult.postValue(MVResult.Success(status))
    }
}
