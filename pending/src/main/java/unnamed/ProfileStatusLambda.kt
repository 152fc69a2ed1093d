/*
 * Dispatches on variant to one of seven actions, each calling a use case or repository with the
 * view model's ids. Branches 0, 2, 4 and else share one shape: fetch or send a status, store its
 * primary status on the view model, then post the full status to profileStatus on vm.dispatcher.
 * Branches 1 and 5 block or unblock the user and change channel membership only if the returned id
 * matches currentUserId. Branch 3 refreshes profile details.
 */
package unnamed

import kotlinx.coroutines.withContext

/**
 * Suspend body behind the view model's friend-status and profile actions;
 * [variant] selects which action runs.
 */
internal class ProfileStatusLambda(
    private val variant: Int,
    private val owner: FriendStatusViewModel,
) {
    suspend operator fun invoke() {
        val vm = owner
        when (variant) {
            0 -> {
                val status = vm.fetchStatusUseCase.repository.fetchStatus(vm.userId)
                // primaryStatus is assigned before the dispatcher switch, so code reading the
                // field can see the new value before profileStatus observers receive the status.
                vm.primaryStatus = status.getPrimaryStatus()
                withContext(vm.dispatcher) { vm.profileStatus.postValue(status) }
            }
            1 -> {
                val resolvedId = vm.blockUserUseCase.repository.remoteDataSource.blockUser(vm.userId)
                // Any other returned id skips both the refresh and the channel call.
                if (resolvedId == vm.currentUserId) {
                    FriendStatusViewModel.refreshState(vm)
                    // The channel is keyed by profileId after stripAuth0Prefix, not by userId.
                    val groupId = vm.profileId.stripAuth0Prefix()
                    vm.addUserToChannelUseCase.repository.addUserToChannel(groupId)
                }
            }
            2 -> {
                val status = vm.sendFriendRequestUseCase.sendFriendRequest(vm.userId)
                vm.primaryStatus = status.getPrimaryStatus()
                withContext(vm.dispatcher) { vm.profileStatus.postValue(status) }
            }
            3 -> {
                val details = vm.profileDetailsUseCase.refreshUserProfileDetails(vm.profileId)
                vm.details = details
                withContext(vm.dispatcher) { vm.profile.postValue(details) }
                // On one's own profile the branch ends after posting details, and refreshState
                // runs only for other profiles.
                if (vm.ownProfileId == vm.profileId) return
                FriendStatusViewModel.refreshState(vm)
            }
            4 -> {
                val status = vm.fetchFriendStatusUseCase.repository.fetchFriendStatus(vm.userId)
                vm.primaryStatus = status.getPrimaryStatus()
                withContext(vm.dispatcher) { vm.profileStatus.postValue(status) }
            }
            5 -> {
                val resolvedId = vm.unblockUserUseCase.repository.unblockUser(vm.userId)
                if (resolvedId == vm.currentUserId) {
                    FriendStatusViewModel.refreshState(vm)
                    // refreshState runs first, so these flags reflect the refreshed state, and
                    // channel removal happens only when neither flag is set.
                    if (vm.isBlocked || vm.isHidden) return
                    val groupId = vm.profileId.stripAuth0Prefix()
                    vm.removeUserFromChannelUseCase.repository.removeUserFromChannel(groupId)
                }
            }
            else -> {
                val status = vm.friendStatusForProfileUseCase.repository.remoteDataSource
                    .getFriendStatusForProfile(vm.userId)
                vm.primaryStatus = status.getPrimaryStatus()
                withContext(vm.dispatcher) { vm.profileStatus.postValue(status) }
            }
        }
    }
}
