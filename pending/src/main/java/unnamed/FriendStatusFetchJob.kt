/*
 * Fetches a user's friend status through one of two view-model collaborators, chosen by mode, and
 * posts it to the view model's status LiveData as an EventGuestSnackBarData keyed by the user id.
 * Mode 0 uses the facade's fetch; any other mode uses the wrapper's send.
 */
package unnamed

import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus

class FriendStatusFetchJob(
    private val viewModel: DownloadsViewModel,
    private val userId: String,
    private val mode: Int
) {
    public suspend fun invokeSuspend(): Unit {
        if (mode == 0) {
            // Only the first component of fetch's result is read. A null status is posted as the
            // text "error", and a null primaryStatus is posted as an empty string.
            val friendStatus =
                this.viewModel.repositoryFacade.fetch(userId).first as FriendStatus?
            if (friendStatus != null) {
                this.viewModel.statusLiveData.postValue(
                    EventGuestSnackBarData(
                        userId,
                        friendStatus.primaryStatus ?: ""
                    )
                )
            } else {
                this.viewModel.statusLiveData.postValue(
                    EventGuestSnackBarData(
                        userId,
                        "error"
                    )
                )
            }

        } else {
            val status = this.viewModel.repositoryWrapper.send(userId) as FriendStatus
            this.viewModel.statusLiveData.postValue(
                EventGuestSnackBarData(
                    userId,
                    status.primaryStatus ?: ""
                )
            )
        }
    }
}
