package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus

/** Loads the friend status for [userId] and posts it to the view model's live data. */
fun provideFriendStatusLambda(viewModel: FriendStatusViewModel, userId: String): suspend LaunchScope.() -> Unit = {
    val status: FriendStatus = (viewModel.friendStatusUseCase.repository as FriendRepository).getFriendStatus(userId)
    viewModel.friendStatusLiveData.postValue(MVResult.Success(status))
}
