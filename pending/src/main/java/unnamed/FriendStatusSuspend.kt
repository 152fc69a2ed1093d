/*
 * Runs one friend-request action for userId and posts the resulting status, paired with that id,
 * to the view model's stateLiveData2: kind 0 fetches through addFriendUseCase, and any other kind
 * cancels through cancelFriendRequestUseCase.
 */
package unnamed

class FriendStatusSuspend(
    val viewModel: GuestFriendViewModel,
    val userId: String,
    val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val result = viewModel.addFriendUseCase.fetch(userId)
                // A null first posts the literal status "error" and stops there.
                val event = result.first ?: run {
                    viewModel.stateLiveData2.postValue(EventGuestSnackBarData(userId, "error"))
                    return
                }
                // A null primaryStatus is posted as an empty string, in both branches.
                viewModel.stateLiveData2.postValue(
                    EventGuestSnackBarData(userId, event.primaryStatus.orEmpty()),
                )
            }
            else -> {
                val updated = viewModel.cancelFriendRequestUseCase.send(userId)
                viewModel.stateLiveData2.postValue(
                    EventGuestSnackBarData(userId, updated.primaryStatus.orEmpty()),
                )
            }
        }
    }
}
