/*
 * Runs as a coroutine body that performs one friend-request action for userId. It reports the
 * outcome back through viewModel, updating the entry at position and posting to its LiveData
 * fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// kind selects the friend request action: 0 accept, 1 add, 2 cancel, otherwise reject
class FriendStatusLambda(
  val viewModel: ProfileViewModel3,
  val userId: String,
  val position: Int,
  val kind: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> {
        val status = viewModel.acceptFriendRequestUseCase.repository.acceptFriendRequest(userId)
        // Any status other than "accepted" leaves the list untouched.
        if (status.primaryStatus == "accepted") {
          viewModel.updateFriendStatus(position, userId, status.primaryStatus)
        }
      }
      1 -> {
        // These are the view model's profileLiveData and friendRequestsCountLiveData, used here
        // under local names.
        val snackBarState = viewModel.profileLiveData
        val errorState = viewModel.friendRequestsCountLiveData
        val pair = viewModel.addFriendUseCase.fetch(userId)
        val friendStatus = pair.first
        val error = pair.second
        // The status and the error are checked separately. If both are present, both sets of posts
        // happen and the error posts come last.
        if (friendStatus != null) {
          val primaryStatus = friendStatus.primaryStatus
          if (primaryStatus != null) {
            viewModel.updateFriendStatus(position, userId, primaryStatus)
            errorState.postValue(false)
            snackBarState.postValue(EventGuestSnackBarData(userId, friendStatus.primaryStatus ?: ""))
          }
        }
        // For example, an error alone posts true to errorState and a snackbar with "error".
        if (error != null) {
          errorState.postValue(true)
          snackBarState.postValue(EventGuestSnackBarData(userId, "error"))
        }
      }
      2 -> {
        val status = viewModel.cancelFriendRequestUseCase.send(userId)
        // The list is updated only when the cancel result has cleared the status to null, and the
        // snackbar then carries an empty string.
        if (status.primaryStatus == null) {
          viewModel.updateFriendStatus(position, userId, status.primaryStatus)
          val snackBarState = viewModel.profileLiveData
          snackBarState.postValue(EventGuestSnackBarData(userId, status.primaryStatus ?: ""))
        }
      }
      else -> {
        val status = viewModel.rejectFriendRequestUseCase.repository.rejectFriendRequest(userId)
        // As with cancel, the list is updated only when the reject result has a null status.
        if (status.primaryStatus == null) {
          viewModel.updateFriendStatus(position, userId, status.primaryStatus)
        }
      }
    }
  }
}
